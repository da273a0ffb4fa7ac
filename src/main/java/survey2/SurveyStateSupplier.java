/*
 * Supplier singleton that returns the shared SurveyStateFactory instance on each call;
 * SurveyHolder wraps it in a lazy value.
 */
package survey2;

import app.survey.SurveyStateFactory;

import lambdas.LambdaBase;

public final class SurveyStateSupplier extends LambdaBase implements ps.a_2 {
    public static final SurveyStateSupplier INSTANCE = new SurveyStateSupplier();

    public SurveyStateSupplier() {
        super(0);
    }

    @Override
    public final Object f() {
        return SurveyStateFactory.INSTANCE;
    }
}
