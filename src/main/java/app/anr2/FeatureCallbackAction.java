/*
 * Acts as a no-argument function reference bound to a receiver object. Its integer kind fixes both
 * the reference metadata passed to the base class and the method that invoke calls. Kind 0 targets
 * BackgroundAnrPlugin, 1 TerminationTracker, 2 UnitCompletionViewModel and any other value
 * BaseViewModel. invoke casts the stored receiver to that type, calls the matching method and
 * returns Unit.
 */
package app.anr2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.FunctionReferenceBase;
import app.termination.TerminationTracker;
import app.test.UnitCompletionViewModel;
import app.ui.base.BaseViewModel;

public final class FeatureCallbackAction extends FunctionReferenceBase implements Function0 {
    public final int kind;

    /**
     * The receiver must be an instance of the class the kind selects, or invoke fails with a
     * ClassCastException.
     */
    public FeatureCallbackAction(int i, Object obj) {
        // Owner, name and signature are derived from the kind before the superclass constructor
        // runs, which is why the helpers are static.
        super(0, obj, ownerOf(i), nameOf(i), signatureOf(i));
        this.kind = i;
    }

    private static Class<?> ownerOf(int i) {
        if (i == 1) {
            return TerminationTracker.class;
        }
        if (i == 2) {
            return UnitCompletionViewModel.class;
        }
        if (i == 3) {
            return BaseViewModel.class;
        }
        // Kind 0 and any value above 3 fall through to this default, and nameOf and signatureOf
        // follow the same grouping.
        return BackgroundAnrPlugin.class;
    }

    private static String nameOf(int i) {
        if (i == 1) {
            return "handleTerminationStateChanged";
        }
        if (i == 2 || i == 3) {
            return "countDownTimerTicked";
        }
        return "onFeatureStateChange";
    }

    private static String signatureOf(int i) {
        if (i == 1) {
            return "handleTerminationStateChanged()V";
        }
        if (i == 2 || i == 3) {
            return "countDownTimerTicked()V";
        }
        return "onFeatureStateChange()V";
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        int currentKind = this.kind;
        int innerKind = currentKind;
        // The inner switch tests the same value as the outer one, so kind 1 reaches the inner
        // default and calls handleTerminationStateChanged, while kind 3 or 7 reaches
        // countDownTimerTicked.
        switch (currentKind) {
            case 0:
                switch (innerKind) {
                    case 0:
                        BackgroundAnrPlugin.applyEnabledState((BackgroundAnrPlugin) obj);
                        break;
                    default:
                        TerminationTracker.handleTerminationStateChanged((TerminationTracker) obj);
                        break;
                }
                return unit;
            case 1:
                switch (innerKind) {
                    case 0:
                        BackgroundAnrPlugin.applyEnabledState((BackgroundAnrPlugin) obj);
                        break;
                    default:
                        TerminationTracker.handleTerminationStateChanged((TerminationTracker) obj);
                        break;
                }
                return unit;
            case 2:
                switch (innerKind) {
                    case 2:
                        ((UnitCompletionViewModel) obj).tickTimer();
                        break;
                    default:
                        ((BaseViewModel) obj).countDownTimerTicked();
                        break;
                }
                return unit;
            default:
                switch (innerKind) {
                    case 2:
                        ((UnitCompletionViewModel) obj).tickTimer();
                        break;
                    default:
                        ((BaseViewModel) obj).countDownTimerTicked();
                        break;
                }
                return unit;
        }
    }
}
