/*
 * Handles messages on a Looper in one of two modes fixed by the constructor. Mode 0 holds an
 * ErrorListener and hands every message to Handler's default handling. Mode 1 drives an
 * AudioSession: message 0 runs the recording and reports onFinish. A failure, message 1 or message
 * 2 tears the session down under its lock and reports onError2.
 */
package app.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import encoding.ErrorListener;

public final class RecorderHandler extends Handler {
  public final int mode;
  public final Object target;

  public RecorderHandler(AudioSession session, Looper looper) {
    super(looper);
    mode = 1;
    this.target = session;
  }

  public RecorderHandler(Looper looper, ErrorListener errorListener) {
    super(looper);
    mode = 0;
    target = errorListener;
  }

  @Override
  public final void handleMessage(final Message message) {
    switch (mode) {
    default:
        super.handleMessage(message);

        break;
    case 1:
        switch (message.what) {
        default:

            // Message codes other than 0, 1 and 2 are ignored.
            return;
        case 0:

            try {
                AudioSession.runRecording((AudioSession) target);
                if (((AudioSession) target).listener != null) {
                    ((AudioSession) target).listener.onFinish();
                }
                return;
            } catch (Exception e) {
                // Storing the exception in obj lets the shared teardown pass it to onError2; for
                // messages 1 and 2, obj is whatever the sender set.
                message.obj = e;
            }
            // a failed recording falls through to the cleanup below
        case 1:
        case 2:
            // Holding the session's monitor makes the queue clearing and encoder release atomic
            // with respect to other code synchronized on the same session.
            synchronized ((AudioSession) target) {
                ((AudioSession) target).recording.set(false);
                ((AudioSession) target).pendingBuffers.clear();
                ((AudioSession) target).pendingFrames.clear();
                ((AudioSession) target).pendingEvents.clear();
                ((AudioSession) target).pendingTasks.clear();
                AudioEncoder encoder = ((AudioSession) target).encoder;
                if (encoder != null) {
                    encoder.release();
                }
                MicRecorder micRecorder = ((AudioSession) target).micRecorder;
                if (micRecorder != null) {
                    if (micRecorder.recordHandler != null) {
                        micRecorder.recordHandler.removeCallbacksAndMessages((Object)null);
                    }

                    micRecorder.stopped.set(true);
                    if (micRecorder.messageHandler != null) {
                        micRecorder.messageHandler.sendEmptyMessage(4);
                    }
                }
            }
            // An arg1 of 1 skips AudioSession.cleanup; a failed message 0 keeps the arg1 it
            // arrived with.
            if (message.arg1 != 1) {
                AudioSession.cleanup((AudioSession) target);
            }

            if (((AudioSession) target).listener != null) {
                ((AudioSession) target).listener.onError2((Throwable) message.obj);
            }
            ((AudioSession) target).listener = null;
            ((AudioSession) target).reset();
        }

        break;
    }
  }
}
