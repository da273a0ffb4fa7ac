/*
 * Activity base class that follows the system auto-rotate setting and a global rotation lock.
 * onCreate reapplies a lock kept in shared state, links a rotation observer to this activity and
 * registers it for the auto-rotate setting; onDestroy unlinks and unregisters it.
 * setRotationLocked stores the flag globally and requests an orientation from it and from the
 * observer's cached setting.
 */
package app.ui.base2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.instances.Instances;

import filters.ExceptionFilter;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import app.navigation.KoinResolver;


import apm.store.BaseActivity;

import kotlin.LazyThreadSafetyMode;

public abstract class RotationAwareActivity extends BaseActivity implements KoinComponent {

    public final kotlin.Lazy lazyHelper = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 15));


    public final RotationObserver rotationObserver;

    public RotationAwareActivity(int layoutResId) {
        super(layoutResId);
        // A main-looper handler makes the observer's change callbacks run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        rotationObserver = new RotationObserver(handler);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Instances.INSTANCE.getClass();
        if (Instances.helper.rotationLocked) {
            setRotationLocked(true);
        }
        // The cached setting is seeded here because the observer only refreshes it when a change
        // arrives.
        rotationObserver.context = this;
        rotationObserver.rotationEnabled = Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1;
        getContentResolver().registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"), true, rotationObserver);
    }

    @Override
    public void onDestroy() {
        // Clearing the context first makes any callback still in flight skip the settings read.
        rotationObserver.context = null;
        getContentResolver().unregisterContentObserver(rotationObserver);
        super.onDestroy();
    }

    public final void setRotationLocked(boolean lock) {
        Instances.INSTANCE.getClass();
        Instances.helper.rotationLocked = lock;
        if (!lock) {
            // Unlocking uses the auto-rotate value cached at this moment: 4 when it is on, 2 when
            // it is off. The observer only updates the cache, so a later settings change takes
            // effect on the next call here.
            setRequestedOrientation(rotationObserver.rotationEnabled ? 4 : 2);
        } else {
            setRequestedOrientation(14);
        }
    }

    @Override
    public Koin getKoin() {
        return ExceptionFilter.scopeOf(this);
    }

}
