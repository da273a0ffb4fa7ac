package connections;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.feedback.AudioPlaybackService;

import com.ixnolor.android.core.application.util.impl.RecorderBinder;
import com.ixnolor.android.core.application.util.impl.RecorderServiceConnection;

import java.lang.ref.WeakReference;

/**
 * The connection to a bound service; kind 2 is the audio player's (its binder is handed to the AudioPlaybackService), kind 3 the voice recorder's, for a RecorderServiceConnection:
 * once bound, the recorder reports its state to the connection and starts into the connection's file.
 */
public final class ServiceCallback implements ServiceConnection {
    public final int kind;
    public final Object target;

    public ServiceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (kind == 2) {
            ((AudioPlaybackService) target).setBinder(service);
            return;
        }
        RecorderServiceConnection connection = (RecorderServiceConnection) target;
        RecorderBinder binder = (RecorderBinder) service;
        connection.serviceRef = new WeakReference<>(binder);
        binder.stateSubject = connection.stateSubject;
        binder.startRecording(connection.recordingFile, connection.recordedAt);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (kind == 2) {
            ((AudioPlaybackService) target).setBinder(null);
            return;
        }
        ((RecorderServiceConnection) target).serviceRef = new WeakReference<>(null);
    }
}
