/*
 * Holds one lazily created survey state value, whose supplier yields the shared survey state
 * factory.
 */
package survey2;

import lazy.LazyValue;

public final class SurveyHolder {
    public static final SurveyHolder INSTANCE = new SurveyHolder();
    public static final LazyValue surveyFlow;

    static {
        SurveyStateSupplier supplier = SurveyStateSupplier.INSTANCE;
        surveyFlow = new LazyValue(supplier);
    }
}
