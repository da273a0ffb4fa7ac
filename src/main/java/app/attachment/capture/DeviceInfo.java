/*
 * Answers layout questions from the context's current resources: landscape when the configuration
 * orientation is 2 (ORIENTATION_LANDSCAPE), and tablet when the isTablet boolean resource is true,
 * a value taken from the resource set that matches the device.
 */
package app.attachment.capture;

import android.content.Context;

import com.engineeringacademy.android.R;

import app.feedback.DeviceInfoContract;
import app.kotlin.checks.Intrinsics;

public final class DeviceInfo implements DeviceInfoContract, feedback.FeedbackSettings {

    public final Context context;

    public DeviceInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean isLandscape() {
        return context.getResources().getConfiguration().orientation == 2;
    }

    @Override
    public boolean isTablet() {
        return context.getResources().getBoolean(R.bool.isTablet);
    }
}
