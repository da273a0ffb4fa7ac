/*
 * Caches whether the system auto-rotate setting is on, re-reading it on each change notification
 * while a context is attached. With no context, the cached value is left as it was.
 */
package app.ui.base2;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

    public final class RotationObserver extends ContentObserver {
        public boolean rotationEnabled;
        public Context context;

        /**
         * Passes a null handler to the base observer.
         */
        protected RotationObserver() {
            super(null);
        }

        public RotationObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Context context = this.context;
            if (context != null) {
                rotationEnabled = Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation", 0) == 1;
            }
        }
    }
