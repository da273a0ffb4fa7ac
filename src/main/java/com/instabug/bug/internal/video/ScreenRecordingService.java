package com.instabug.bug.internal.video;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.event.RecordingFile;
import app.screenrecording.RecordingExecutor;
import app.screenrecording.RecordingServiceHolder;
import app.screenrecording.RecordingStateCallback;

import java.io.File;

/**
 * The service that records the screen while a recording runs. It is started with the screen
 * capture grant ("result-code" and "data") and "is.manual.screen.recording" (a recording the user
 * started with the recording button); its RecordingExecutor records into a new file, which a
 * manual recording also names in RecordingFile for the bug report.
 */
public class ScreenRecordingService extends Service {
    /** The id of the recording's notification. */
    public static final int C = 2030;

    public RecordingExecutor c;
    /** Whether the user started this recording by hand. */
    public boolean d;
    public RecordingServiceHolder e;

    public static void b(Context context, Intent intent) {
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || c != null) {
            return START_NOT_STICKY;
        }
        d = intent.getBooleanExtra("is.manual.screen.recording", false);
        e = new RecordingServiceHolder(this);
        File directory = new File(getFilesDir(), d ? "screen_recording" : "auto_recording");
        directory.mkdirs();
        File file = new File(directory, "recording-" + System.currentTimeMillis() + ".mp4");
        if (d) {
            RecordingFile.INSTANCE.file = file;
        }
        c = new RecordingExecutor(e, intent.getIntExtra("result-code", 0), (Intent) intent.getParcelableExtra("data"),
                file.getPath(), new RecordingStateCallback(this, 0));
        c.start();
        return START_NOT_STICKY;
    }

    /** Ends the recording and the service. */
    public void a() {
        if (c != null) {
            c.stop();
        }
        stopForeground(true);
        stopSelf();
    }
}
