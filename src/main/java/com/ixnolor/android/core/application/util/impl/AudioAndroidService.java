package com.ixnolor.android.core.application.util.impl;

import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import androidx.lifecycle.LifecycleService;

import java.lang.ref.WeakReference;

import app.attachment.capture.PlaybackBinder;
import app.question.likert.QuestionFunction;

/**
 * Plays an audio unit in the background once the app leaves the foreground (PlaybackLifecycleObserver
 * starts it with the unit's media as data and its POSITION, TITLE and IMAGE); its player's
 * notification keeps it in the foreground, and PlaybackConnection binds to it to take playback back.
 */
public class AudioAndroidService extends LifecycleService {
    /** Plays the unit's audio; set when the service is created. */
    public PlaybackBinder player;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new PlaybackBinder(this, new WeakReference<>(this));
        // Releasing the player ends the service and its notification.
        player.onRelease = new QuestionFunction(11, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Uri uri = intent != null ? intent.getData() : null;
        if (uri != null) {
            player.play(uri, intent.getLongExtra("POSITION", 0L), intent.getCharSequenceExtra("TITLE"),
                    intent.getStringExtra("IMAGE"));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return player;
    }

    @Override
    public void onDestroy() {
        PlaybackBinder binder = player;
        if (binder != null) {
            binder.onRelease = null;
            binder.stopPlayback(true);
        }
        super.onDestroy();
    }
}
