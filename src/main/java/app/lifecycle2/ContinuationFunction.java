/*
 * A two-argument function object whose functionId picks both the reflective description passed to
 * the base class and the behaviour of invoke. Id 0 forwards to buildSnapshot on a
 * BaseTerminationCaptor and returns the snapshot. Ids 1 and 2 record a completion time on a
 * CraftUnitViewModel or a ScormWebController. Any other id lays out a playback speed option view
 * against the PlaybackController card. The receiver given to the constructor must match the id,
 * because invoke and handleCompletion cast it without checking.
 */
package app.lifecycle2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

import app.craft.CraftUnitViewModel;
import util.TextTrimmer;
import app.rx.init.ScormWebController;
import app.units.video.PlaybackController;
import functions.ButtonListener;
import app.diagnostics4.LaunchTracer;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdate;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import lambdas.FunctionReferenceBase;
import app.feedback.UnitUpdateResult;
import app.feedback.UnitUpdateError;
import app.feedback.UnitUpdateAck;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContinuationFunction extends FunctionReferenceBase implements ButtonListener {
    public final int functionId;

    public ContinuationFunction(int i, Object obj) {
        // Arity is 2. Any id other than 1, 2 or 3 is described as the getSnapshot reference on
        // BaseTerminationCaptor.
        super(2, obj, i == 1 ? CraftUnitViewModel.class : i == 2 ? ScormWebController.class : i == 3 ? PlaybackController.class : BaseTerminationCaptor.class, i == 1 || i == 2 ? "handleCompletion" : i == 3 ? "updatePlaybackSpeedOptionLayoutParams" : "getSnapshot", i == 1 || i == 2 ? "handleCompletion(Lcom/ixnolor/android/core/domain/entities/unit/UnitUpdate;Lcom/ixnolor/android/core/application/util/UnitCompletionHelper$CompletionResult;)V" : i == 3 ? "updatePlaybackSpeedOptionLayoutParams(Landroid/view/View;I)V" : "getSnapshot(Landroid/content/Context;Ljava/lang/Object;)Lcom/instabug/terminations/TerminationSnapshot;");
        this.functionId = i;
    }

    @Override // ps.ButtonListener
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.functionId;
        Object obj3 = this.receiver;
        // Ids 1 and 2 and the layout branch return kotlin Unit; only id 0 returns a real value.
        switch (i) {
            case 0:
                Context context = (Context) obj;
                return ((BaseTerminationCaptor) obj3).buildSnapshot(context, obj2);
            case 1:
                handleCompletion((UnitUpdate) obj, (UnitUpdateResult) obj2);
                return unit;
            case 2:
                handleCompletion((UnitUpdate) obj, (UnitUpdateResult) obj2);
                return unit;
            default:
                // In this branch the first argument is the options view and the second is the
                // margin, in pixels, to apply.
                View view2 = (View) obj;
                int intValue = ((Number) obj2).intValue();
                PlaybackController playbackController = (PlaybackController) obj3;
                LaunchTracer launchTracer = PlaybackController.Companion;
                playbackController.getClass();
                try {
                    ViewGroup.LayoutParams layoutParams = view2 != null ? view2.getLayoutParams() : null;
                    ConstraintLayout.LayoutParams animatedLayoutParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
                    // A null view, or a view without ConstraintLayout params, is left unchanged.
                    if (animatedLayoutParams != null) {
                        View view3 = playbackController.getBinding().innerBinding.cardView;
                        ViewParent parent = view3 != null ? view3.getParent() : null;
                        View view4 = parent instanceof View ? (View) parent : null;
                        // A card with no View parent counts as height 0, so the fit test below
                        // passes only if total height plus margin is at most 0.
                        int height = view4 != null ? view4.getHeight() : 0;
                        ViewGroup.LayoutParams layoutParams2 = view3 != null ? view3.getLayoutParams() : null;
                        ConstraintLayout.LayoutParams animatedLayoutParams2 = layoutParams2 instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams2 : null;
                        // The card's own bottom margin adds to the vertical space the options
                        // need.
                        int i2 = animatedLayoutParams2 != null ? animatedLayoutParams2.bottomMargin : 0;
                        // Options fit above the anchor: place them centered horizontally, otherwise beside it
                        boolean z = playbackController.getResources().getDimensionPixelSize(R.dimen.playback_speed_controller_total_height) + i2 <= height;
                        // For example, a total height of 200px plus an anchor margin of 40 gives
                        // 240, which is at most a parent height of 300. The options then get
                        // bottomMargin = intValue, rightMargin 0 and horizontalBias 0.5.
                        animatedLayoutParams.rightMargin = z ? 0 : intValue;
                        animatedLayoutParams.bottomMargin = z ? intValue : 0;
                        // When the options don't fit, the margin moves to the right side and bias
                        // 1.0 pins the view to the end; when they fit, bias 0.5 centres it
                        // horizontally.
                        animatedLayoutParams.horizontalBias = z ? 0.5f : 1.0f;
                        // The vertical bias swaps with the horizontal one: 1.0 pins to the bottom
                        // when the options fit, and 0.5 centres them beside the anchor otherwise.
                        animatedLayoutParams.verticalBias = z ? 1.0f : 0.5f;
                        view2.setLayoutParams(animatedLayoutParams);
                    }
                    return unit;
                } catch (Throwable unused) {
                    return unit;
                }
        }
    }

    /**
     * The timestamp is set only for a UnitUpdateAck whose response is non-null and completed.
     * Errors and incomplete results leave it unchanged.
     */
    public final void handleCompletion(UnitUpdate unitUpdate, UnitUpdateResult completionResult) {
        // Id 1 updates a CraftUnitViewModel. Every other id casts the receiver to
        // ScormWebController and applies the same logic.
        switch (this.functionId) {
            case 1:
                CraftUnitViewModel craftUnitViewModel = (CraftUnitViewModel) this.receiver;
                craftUnitViewModel.getClass();
                if (!(completionResult instanceof UnitUpdateError) && completionResult instanceof UnitUpdateAck) {
                    UnitUpdateResponseJson response = ((UnitUpdateAck) completionResult).response;
                    if (response != null && response.getUnitStatus() == UnitCompletionStatus.completed) {
                        craftUnitViewModel.timestamp = TextTrimmer.now();
                    }
                }
                return;
            default:
                ScormWebController scormWebController = (ScormWebController) this.receiver;
                scormWebController.getClass();
                if (!(completionResult instanceof UnitUpdateError) && completionResult instanceof UnitUpdateAck) {
                    UnitUpdateResponseJson response = ((UnitUpdateAck) completionResult).response;
                    if (response != null && response.getUnitStatus() == UnitCompletionStatus.completed) {
                        scormWebController.timestamp = TextTrimmer.now();
                    }
                }
                return;
        }
    }
}
