package clicks;

import android.view.View;

import app.player2.Track;

import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import com.ixnolor.android.core.application.util.view.RecorderPlayerPresenter;

/** A merged click listener: kind picks its job. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final RecorderPlayerPresenter viewModel;
    public final Track track;
    public final PlayerRecorderView view;

    public ClickHandler(int kind, RecorderPlayerPresenter viewModel, Track track, PlayerRecorderView view) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.track = track;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        switch (kind) {
            case 1:
                // The recorder's delete button (shown while a recorded file is the source): the recording goes.
                view.deleteRecording();
                return;
            default:
                throw new IllegalStateException("ClickHandler kind " + kind + " is not written yet");
        }
    }
}
