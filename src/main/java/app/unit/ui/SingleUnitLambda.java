/*
 * Gathers many small one-argument functions into one class, each picked by the index fixed at
 * construction. invoke casts its argument to the type that index expects, then either returns a
 * mapped value or returns Unit.INSTANCE after doing nothing but the cast and null check. The typed
 * helpers toRegistrationAction, consumeBottomSheet, consumeFeedbackAction and toEditingState
 * repeat some of invoke's branches with typed parameters. UnitCompletionLambda passes indices 0, 1
 * and 2 to ViewUtils.mapWith, and the named aliases below point at indices the unit pages use.
 */
package app.unit.ui;

import android.view.View;

import app.attachment.capture.QuestionValidationResult;
import app.feedback.BottomSheet;
import web.FeedbackAction;
import app.ilt.unit.IltScreenState;
import app.ilt.unit.RegistrationActionInfo;
import app.ilt.unit.SessionItemModel;
import app.kotlin.checks.Intrinsics;
import lambdas.LambdaBase;
import kotlin.Unit;
import base.Pair2;
import functions.ErrorMapper;
import optional.Optional;
import com.ixnolor.android.core.application.ui.units.types.assignment.AssignmentUnitViewModel$EditingState;
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction;

public final class SingleUnitLambda extends LambdaBase implements ErrorMapper {
    /**
     * One shared instance per index from 0 to 29. The index is the only per-instance state, so
     * callers reuse these constants instead of allocating new lambdas.
     */
    public static final SingleUnitLambda INSTANCE_0 = new SingleUnitLambda(0);
    public static final SingleUnitLambda INSTANCE_1 = new SingleUnitLambda(1);
    public static final SingleUnitLambda INSTANCE_10 = new SingleUnitLambda(10);
    public static final SingleUnitLambda INSTANCE_11 = new SingleUnitLambda(11);
    public static final SingleUnitLambda INSTANCE_12 = new SingleUnitLambda(12);
    public static final SingleUnitLambda INSTANCE_13 = new SingleUnitLambda(13);
    public static final SingleUnitLambda INSTANCE_14 = new SingleUnitLambda(14);
    public static final SingleUnitLambda INSTANCE_15 = new SingleUnitLambda(15);
    public static final SingleUnitLambda INSTANCE_16 = new SingleUnitLambda(16);
    public static final SingleUnitLambda INSTANCE_17 = new SingleUnitLambda(17);
    public static final SingleUnitLambda INSTANCE_18 = new SingleUnitLambda(18);
    public static final SingleUnitLambda INSTANCE_19 = new SingleUnitLambda(19);
    public static final SingleUnitLambda INSTANCE_2 = new SingleUnitLambda(2);
    public static final SingleUnitLambda INSTANCE_20 = new SingleUnitLambda(20);
    public static final SingleUnitLambda INSTANCE_21 = new SingleUnitLambda(21);
    public static final SingleUnitLambda INSTANCE_22 = new SingleUnitLambda(22);
    public static final SingleUnitLambda INSTANCE_23 = new SingleUnitLambda(23);
    public static final SingleUnitLambda INSTANCE_24 = new SingleUnitLambda(24);
    public static final SingleUnitLambda INSTANCE_25 = new SingleUnitLambda(25);
    public static final SingleUnitLambda INSTANCE_26 = new SingleUnitLambda(26);
    public static final SingleUnitLambda INSTANCE_27 = new SingleUnitLambda(27);
    public static final SingleUnitLambda INSTANCE_28 = new SingleUnitLambda(28);
    public static final SingleUnitLambda INSTANCE_29 = new SingleUnitLambda(29);
    public static final SingleUnitLambda INSTANCE_3 = new SingleUnitLambda(3);
    public static final SingleUnitLambda INSTANCE_4 = new SingleUnitLambda(4);
    public static final SingleUnitLambda INSTANCE_5 = new SingleUnitLambda(5);
    public static final SingleUnitLambda INSTANCE_6 = new SingleUnitLambda(6);
    public static final SingleUnitLambda INSTANCE_7 = new SingleUnitLambda(7);
    public static final SingleUnitLambda INSTANCE_8 = new SingleUnitLambda(8);
    public static final SingleUnitLambda INSTANCE_9 = new SingleUnitLambda(9);
    /** The page errors of a SCORM unit's host page and of its pop-up window, which are dropped. */
    public static final SingleUnitLambda HOST_PAGE = INSTANCE_23;
    public static final SingleUnitLambda POPUP_PAGE = INSTANCE_27;
    /** Dismiss listeners of the assignment page's sheets (AssignmentCallbackLambda 2, 3 and the rest): they only take the sheet. */
    public static final SingleUnitLambda dismissOnly = INSTANCE_3;
    /**
     * Index 4 and index 5 on the next line behave in invoke exactly like index 3: the sheet is
     * cast, checked for null, and Unit is returned.
     */
    public static final SingleUnitLambda dismissAndClose = INSTANCE_4;
    public static final SingleUnitLambda dismissFallback = INSTANCE_5;
    /**
     * Selects the branch in every method. A value without its own case falls to that switch's
     * default, which is AUDIO in toEditingState, unregister in toRegistrationAction and the
     * question-html branch in invoke.
     */
    public final int index;

    public SingleUnitLambda(int i) {
        super(1);
        this.index = i;
    }

    /**
     * Index 17 asks to register for the session, and any other index asks to unregister. Both copy
     * the session id and unit id from the item, so an item with session 5 and unit 9 at index 18
     * yields (5, 9, unregister).
     */
    public final RegistrationActionInfo toRegistrationAction(SessionItemModel itemModel) {
        switch (this.index) {
            case 17:
                Intrinsics.checkNotNullParameter(itemModel, "it");
                return new RegistrationActionInfo(itemModel.sessionId, itemModel.unitId, ILTRegistrationAction.register);
            default:
                Intrinsics.checkNotNullParameter(itemModel, "it");
                return new RegistrationActionInfo(itemModel.sessionId, itemModel.unitId, ILTRegistrationAction.unregister);
        }
    }

    /**
     * In every branch the sheet is only checked for null, so a dismiss handler built from indices
     * 3 to 7 has no effect beyond rejecting a null sheet.
     */
    public final void consumeBottomSheet(BottomSheet bottomSheet) {
        switch (this.index) {
            case 3:
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                break;
            case 5:
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                break;
            case 6:
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                break;
            default:
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                break;
        }
    }

    /**
     * Indices 21, 23 and 27 reach this method from invoke. Each one only rejects a null action, so
     * those page actions are consumed without effect.
     */
    public final void consumeFeedbackAction(FeedbackAction feedbackAction) {
        switch (this.index) {
            case 21:
                Intrinsics.checkNotNullParameter(feedbackAction, "it");
                break;
            case 23:
                Intrinsics.checkNotNullParameter(feedbackAction, "it");
                break;
            default:
                Intrinsics.checkNotNullParameter(feedbackAction, "it");
                break;
        }
    }

    /**
     * Indices 8 to 12 map to NONE, PENDING, TEXT, FILE and CAMERA. Any other index, 13 included,
     * gives AUDIO. The kotlin Unit argument is a bare signal that is only checked for null.
     */
    public final AssignmentUnitViewModel$EditingState toEditingState(Unit unit) {
        switch (this.index) {
            case 8:
                Intrinsics.checkNotNullParameter(unit, "it");
                return AssignmentUnitViewModel$EditingState.NONE;
            case 9:
                Intrinsics.checkNotNullParameter(unit, "it");
                return AssignmentUnitViewModel$EditingState.PENDING;
            case 10:
                Intrinsics.checkNotNullParameter(unit, "it");
                return AssignmentUnitViewModel$EditingState.TEXT;
            case 11:
                Intrinsics.checkNotNullParameter(unit, "it");
                return AssignmentUnitViewModel$EditingState.FILE;
            case 12:
                Intrinsics.checkNotNullParameter(unit, "it");
                return AssignmentUnitViewModel$EditingState.CAMERA;
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                return AssignmentUnitViewModel$EditingState.AUDIO;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches that break return Unit. Their cast still rejects a wrong input type, but
        // a null input passes.
        Unit emptyResult = Unit.INSTANCE;
        switch (this.index) {
            // Indices 0, 1, 2, 14, 22, 24, 25, 26 and 28 take a Throwable and drop it. Used as
            // error handlers, they swallow the error and yield Unit.
            case 0:
                Throwable th = (Throwable) obj;
                break;
            case 1:
                Throwable th2 = (Throwable) obj;
                break;
            case 2:
                Throwable th3 = (Throwable) obj;
                break;
            // Indices 3 to 7 all go to consumeBottomSheet, whose only effect is the null check.
            case 3:
                consumeBottomSheet((BottomSheet) obj);
                break;
            case 4:
                consumeBottomSheet((BottomSheet) obj);
                break;
            case 5:
                consumeBottomSheet((BottomSheet) obj);
                break;
            case 6:
                consumeBottomSheet((BottomSheet) obj);
                break;
            case 7:
                consumeBottomSheet((BottomSheet) obj);
                break;
            // Indices 8 to 13 mirror toEditingState, with 13 giving AUDIO, and they return the
            // editing mode instead of Unit.
            case 8:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit2, "it");
                return AssignmentUnitViewModel$EditingState.NONE;
            case 9:
                Unit unit3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit3, "it");
                return AssignmentUnitViewModel$EditingState.PENDING;
            case 10:
                Unit unit4 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit4, "it");
                return AssignmentUnitViewModel$EditingState.TEXT;
            case 11:
                Unit unit5 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit5, "it");
                return AssignmentUnitViewModel$EditingState.FILE;
            case 12:
                Unit unit6 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit6, "it");
                return AssignmentUnitViewModel$EditingState.CAMERA;
            case 13:
                Unit unit7 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit7, "it");
                return AssignmentUnitViewModel$EditingState.AUDIO;
            case 14:
                Throwable th4 = (Throwable) obj;
                break;
            case 15:
                // The view is only cast. Clicks end in Unit.
                View view = (View) obj;
                break;
            // Keeps only the pair's second element, cast to SessionItemModel; the first element is
            // ignored. A null pair fails the destructuring check.
            case 16:
                Pair2 pair = (Pair2) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                return (SessionItemModel) pair.second;
            // Indices 17 and 18 repeat toRegistrationAction for register and unregister
            // respectively.
            case 17:
                SessionItemModel itemModel = (SessionItemModel) obj;
                Intrinsics.checkNotNullParameter(itemModel, "it");
                return new RegistrationActionInfo(itemModel.sessionId, itemModel.unitId, ILTRegistrationAction.register);
            case 18:
                SessionItemModel itemModel2 = (SessionItemModel) obj;
                Intrinsics.checkNotNullParameter(itemModel2, "it");
                return new RegistrationActionInfo(itemModel2.sessionId, itemModel2.unitId, ILTRegistrationAction.unregister);
            // Returns true when the Optional holds a value and false when it is empty; the held
            // value itself is not inspected.
            case 19:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "it");
                return Boolean.valueOf(optional.value != null);
            // Unwraps the held value as an IltScreenState. An empty Optional makes checkNotNull
            // throw, and index 19 is the branch that can separate empty from present beforehand.
            case 20:
                Optional optional2 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional2, "it");
                Object obj2 = optional2.value;
                Intrinsics.checkNotNull(obj2);
                return (IltScreenState) obj2;
            // Indices 21, 23 and 27 only null-check the action, through consumeFeedbackAction.
            case 21:
                consumeFeedbackAction((FeedbackAction) obj);
                break;
            case 22:
                Throwable th5 = (Throwable) obj;
                break;
            case 23:
                consumeFeedbackAction((FeedbackAction) obj);
                break;
            case 24:
                Throwable th6 = (Throwable) obj;
                break;
            case 25:
                Throwable th7 = (Throwable) obj;
                break;
            case 26:
                Throwable th8 = (Throwable) obj;
                break;
            case 27:
                consumeFeedbackAction((FeedbackAction) obj);
                break;
            case 28:
                Throwable th9 = (Throwable) obj;
                break;
            // Index 29, and any index without a case, casts to QuestionValidationResult and
            // returns its html.
            default:
                QuestionValidationResult questionValidationResult = (QuestionValidationResult) obj;
                Intrinsics.checkNotNullParameter(questionValidationResult, "it");
                return questionValidationResult.html;
        }
        // Reached only by the branches that break: the Throwable drops, the sheet and action
        // consumers, and the view click.
        return emptyResult;
    }
}
