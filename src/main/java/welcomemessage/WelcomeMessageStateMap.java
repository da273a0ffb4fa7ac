/*
 * Maps each WelcomeMessage.State ordinal to a switch case: LIVE to 1, BETA to 2, DISABLED to 3,
 * and any other state to 0, the default case.
 */
package welcomemessage;

import com.instabug.library.ui.onboarding.WelcomeMessage;

// Ordinal lookup table for switching over WelcomeMessage.State.
public abstract class WelcomeMessageStateMap {
    public static final int[] $SwitchMap$com$instabug$library$ui$onboarding$WelcomeMessage$State = new int[WelcomeMessage.State.values().length];

    static {
        // Each assignment has its own catch, so a constant missing at run time only leaves its
        // slot at 0 instead of failing class setup.
        try {
            $SwitchMap$com$instabug$library$ui$onboarding$WelcomeMessage$State[WelcomeMessage.State.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$instabug$library$ui$onboarding$WelcomeMessage$State[WelcomeMessage.State.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$instabug$library$ui$onboarding$WelcomeMessage$State[WelcomeMessage.State.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
