package com.ixnolor.android.core.application.util.impl;

import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.LifecycleService;

import java.lang.ref.WeakReference;

/** The service that keeps the voice recorder running while a recording is made; clients drive it through its RecorderBinder. */
public class RecorderAndroidService extends LifecycleService {

    public enum MediaRecorderState {
        INITIALIZED,
        RECORDING
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return new RecorderBinder(this, new WeakReference<>(this));
    }
}
