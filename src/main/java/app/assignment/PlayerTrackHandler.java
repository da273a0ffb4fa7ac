/*
 * On each Unit emission, switches the fragment's recorder view to player mode and loads its
 * recorded file as the track. This only happens when the view is prepared and holds a recording.
 * The file is turned into a URI by the view model's uriForFile, and the URI string becomes the
 * track. Any null along the way silently skips the remaining steps.
 */
package app.assignment;

import android.net.Uri;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.application.util.view.PlayerRecorderView;

import functions.ValueMapper;

import java.io.File;

import kotlin.Unit;

public final class PlayerTrackHandler implements ValueMapper {
    public final AssignmentFragment fragment;

    public PlayerTrackHandler(final AssignmentFragment assignmentUnitFragment) {
        this.fragment = assignmentUnitFragment;
    }

    @Override
    public final Object apply(final Object o) {
        final Unit unit = (Unit) o;
        Intrinsics.checkNotNullParameter(unit, "it");
        final AssignmentFragment fragment = this.fragment;
        if (fragment.getBinding().playerRecorderView.isPrepared) {
            final File recordedFile = fragment.getBinding().playerRecorderView.getRecordedFile();
            if (recordedFile != null) {
                // The mode is set to PLAYER before the URI is resolved, so a null URI still leaves
                // the view in player mode without a new track.
                fragment.getBinding().playerRecorderView.setMode(PlayerRecorderView.Mode.PLAYER);
                final PlayerRecorderView playerRecorderView = fragment.getBinding().playerRecorderView;
                final Uri uri = fragment.getViewModel().uriForFile(recordedFile);
                if (uri != null) {
                    final String string = uri.toString();
                    if (string != null) {
                        playerRecorderView.setTrack(string);
                    }
                }
            }
        }
        // Returns Unit on every path, whether or not a track was set.
        return Unit.INSTANCE;
    }
}
