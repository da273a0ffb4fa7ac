/*
 * Produces one of two values on demand through f, chosen by kind. Kind 0 builds a
 * PlaybackSpeedHolder from an integer resource of the owner and a ContinuationFunction bound to
 * it. Any other kind inflates layout toolbar_sync_video_timer and wraps it in a
 * ProgressTextBinding. Each call builds a new object, so nothing is shared between calls.
 */
package app.units.video;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProgressTextBinding;

import app.lifecycle2.ContinuationFunction;

import com.engineeringacademy.android.R;

import ps.a_2;

import qs.m_2;

public final class PlaybackSpeedProvider extends m_2 implements a_2 {

    public final int kind;

    public final PlaybackController owner;

    public PlaybackSpeedProvider(PlaybackController playbackController, int i) {
        super(0);

        this.kind = i;
        this.owner = playbackController;
    }

    @Override
    public final Object f() {
        int kind = this.kind;
        PlaybackController owner = this.owner;

        switch (kind) {
            case 0:
                return new PlaybackSpeedHolder(owner.getResources().getInteger(R.integer.playback_speed_controller_options_appearance_duration),
                        new ContinuationFunction(3, owner));

            default:
                // Inflated with no parent and not attached, so the caller must add the root to a
                // view tree itself. The root must be a ConstraintLayout, or the cast below fails.
                View inflatedView = owner.getLayoutInflater().inflate(R.layout.toolbar_sync_video_timer, null, false);

                int id = R.id.progress_completes;

                ProgressBar progressCompletes = (ProgressBar) ha.c_2.B(inflatedView, id);

                if (progressCompletes != null) {
                    id = R.id.text_completes;

                    TextView textCompletes = (TextView) ha.c_2.B(inflatedView, id);

                    if (textCompletes != null) {
                        id = R.id.view_background;

                        View viewBackground = ha.c_2.B(inflatedView, id);

                        if (viewBackground != null) {
                            return new ProgressTextBinding((ConstraintLayout) inflatedView, progressCompletes, textCompletes);
                        }
                    }
                }

                // Reached only when a lookup returned null. id still holds the one that failed,
                // for example text_completes when the progress bar was found but the text view was
                // not.
                String resourceName = inflatedView.getResources().getResourceName(id);

                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
