/*
 * Handles recorder mode changes by showing the start-recording hint (visibility 0) in every mode
 * except PLAYER and hiding it (8) in PLAYER. It then returns the recorder view's media player
 * driver; a null mode fails the parameter check.
 */
package app.assignment;

import android.widget.TextView;

import com.ixnolor.android.core.application.util.view.PlayerRecorderView;

import app.kotlin.checks.Intrinsics;
import functions.ErrorMapper;
import lambdas.LambdaBase;

@SuppressWarnings("ALL")
public final class ModeChangeLambda extends LambdaBase implements ErrorMapper {
    public final AssignmentFragment fragment;

    public ModeChangeLambda(AssignmentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        PlayerRecorderView.Mode mode = (PlayerRecorderView.Mode) p0;
        Intrinsics.checkNotNullParameter(mode, "mode");
        TextView textView = this.fragment.getBinding().textViewStartRecording;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewStartRecording");
        textView.setVisibility(mode != PlayerRecorderView.Mode.PLAYER ? 0 : 8);
        return this.fragment.getBinding().playerRecorderView.getMediaPlayerDriver();
    }
}
