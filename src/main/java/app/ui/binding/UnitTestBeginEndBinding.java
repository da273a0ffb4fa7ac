/*
 * Gives the begin and end screen's code typed access to its views. bind hands the inflated root to
 * a shared binder object and casts what that binder returns. The constructor only stores each view
 * it is given, and getRoot gives back the top ConstraintLayout. The fields are public and final,
 * so callers read the views straight from the binding, and none is replaced after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.legacy.util.view.RoundedProgressBar;

/** Binding of the test or survey unit's begin and end screen (fragment_unit_test_begin_end). */
public final class UnitTestBeginEndBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button buttonAnswers;
    public final Button buttonDescription;
    public final Button buttonFeedback;
    public final Button buttonRetry;
    public final EditText editPassword;
    /**
     * These four are ConstraintLayout groups: setting one group's visibility shows or hides every
     * view it references at once, so each section of the screen is switched through a single
     * field.
     */
    public final Group groupPassword;
    public final Group groupScore;
    public final Group groupSnapshot;
    public final Group groupSnapshotPermissions;
    public final ShapeableImageView buttonTakeSnapshot;
    public final ImageView imagePasswordStatus;
    public final ImageView imageSnapshotCheck;
    public final ShapeableImageView imageSnapshotPreview;
    public final ImageView imageTop;
    public final RoundedProgressBar progressScore;
    public final TextView textBottom;
    public final TextView textInfo;
    public final TextView textScore;
    public final Button buttonSnapshotPermissions;
    public final TextView textTitle;

    /**
     * The parameters come in the same order as the fields, and a binder must pass the views in
     * that order. Several neighbours share a type, such as the four Buttons, so a swap would still
     * compile.
     */
    public UnitTestBeginEndBinding(ConstraintLayout root, Button buttonAnswers, Button buttonDescription, Button buttonFeedback,
            Button buttonRetry, EditText editPassword, Group groupPassword, Group groupScore, Group groupSnapshot,
            Group groupSnapshotPermissions, ShapeableImageView buttonTakeSnapshot, ImageView imagePasswordStatus,
            ImageView imageSnapshotCheck, ShapeableImageView imageSnapshotPreview, ImageView imageTop,
            RoundedProgressBar progressScore, TextView textBottom, TextView textInfo, TextView textScore,
            Button buttonSnapshotPermissions, TextView textTitle) {
        this.root = root;
        this.buttonAnswers = buttonAnswers;
        this.buttonDescription = buttonDescription;
        this.buttonFeedback = buttonFeedback;
        this.buttonRetry = buttonRetry;
        this.editPassword = editPassword;
        this.groupPassword = groupPassword;
        this.groupScore = groupScore;
        this.groupSnapshot = groupSnapshot;
        this.groupSnapshotPermissions = groupSnapshotPermissions;
        this.buttonTakeSnapshot = buttonTakeSnapshot;
        this.imagePasswordStatus = imagePasswordStatus;
        this.imageSnapshotCheck = imageSnapshotCheck;
        this.imageSnapshotPreview = imageSnapshotPreview;
        this.imageTop = imageTop;
        this.progressScore = progressScore;
        this.textBottom = textBottom;
        this.textInfo = textInfo;
        this.textScore = textScore;
        this.buttonSnapshotPermissions = buttonSnapshotPermissions;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        // The root is returned as a plain View, as ViewBinding requires; code that needs it as a
        // ConstraintLayout reads the root field instead.
        return root;
    }

    /** Looks up the screen's views through its binder; throws when one is missing. */
    public static UnitTestBeginEndBinding bind(View view) {
        // The cast throws ClassCastException if the binder's result is of another type.
        return (UnitTestBeginEndBinding) test.unit.UnitTestBeginEndBinder.instance.invoke(view);
    }
}
