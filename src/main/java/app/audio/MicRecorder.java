/*
 * Sets up microphone capture into an AacEncoder across two threads. start binds a RecorderHandler
 * to the caller's Looper and a MicHandler to its own HandlerThread, then posts message 0 there.
 * RecorderHandler's teardown sets the stopped flag and sends message 4.
 */
package app.audio;

import android.media.AudioRecord;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.common.base.o_2;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import encoding.ErrorListener;

public final class MicRecorder {
	public final AtomicBoolean stopped;
	public final AacEncoder encoder;
	public final int sampleRate;
	public final int byteRate;
	public final int channelConfig;
	public ErrorListener listener;
	public final HandlerThread thread;
	public RecorderHandler recordHandler;
	public MicHandler messageHandler;
	public AudioRecord audioRecord;
	public LinkedHashMap buffers;

	public MicRecorder(o_2 config) {
		this.stopped = new AtomicBoolean(false);
		this.encoder = new AacEncoder(config);
		this.sampleRate = 44100;
		// 88200 is sampleRate times two (44100 × 2).
		this.byteRate = 88200;
		this.channelConfig = 12;
		this.thread = new HandlerThread("MicRecorder");
		this.buffers = new LinkedHashMap(2);
	}

	public final void start() {
		Looper looper = Looper.myLooper();
		if (looper != null) {
			// The listener is captured here, so it must be set before start; later changes do not
			// reach this handler.
			this.recordHandler = new RecorderHandler(looper, this.listener);
			// HandlerThread is a Thread, so calling start a second time throws
			// IllegalThreadStateException.
			this.thread.start();
			this.messageHandler = new MicHandler(this, this.thread.getLooper());
			this.messageHandler.sendEmptyMessage(0);
		} else {
			throw new NullPointerException("Should prepare in HandlerThread");
		}
	}
}
