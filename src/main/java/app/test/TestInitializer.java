/*
 * Pushes test-start data into a TestFragment's UnitCompletionViewModel when invoked. It copies two
 * ints and the InitiateTestJson into the view model's state and stores a weak reference to a
 * UnitTestViewModel. It keeps no state beyond its constructor arguments and returns Unit.
 */
package app.test;

import app.question.ui2.OptionLogger;

import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;

import kotlin.Unit;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import test.unit.UnitTestViewModel;

public final class TestInitializer extends LambdaBase implements Function0 {
    public final UnitTestViewModel callbackRef;
    public final TestFragment fragment;
    public final InitiateTestJson initiateTest;
    public final int questionCount;
    public final int startIndex;

    public TestInitializer(TestFragment testFragment, int i, int i2, InitiateTestJson initiateTestJson, UnitTestViewModel unitTestViewModel) {
        super(0);
        this.fragment = testFragment;
        this.startIndex = i;
        this.questionCount = i2;
        this.initiateTest = initiateTestJson;
        this.callbackRef = unitTestViewModel;
    }

    @Override
    public final Object invoke() {
        OptionLogger optionLogger = TestFragment.DEFAULT_SIZE;
        TestFragment testFragment = this.fragment;
        // As the code stands, startIndex is written to state.courseId and questionCount to
        // state.questionId.
        testFragment.getViewModel().state.courseId = this.startIndex;
        testFragment.getViewModel().state.questionId = this.questionCount;
        testFragment.getViewModel().state.initiateTest = this.initiateTest;
        UnitCompletionViewModel viewModel = testFragment.getViewModel();
        // Only a weak reference is stored, so the UnitCompletionViewModel does not keep the
        // UnitTestViewModel alive, and the reference can read as null later.
        WeakReference reference = new WeakReference(this.callbackRef);
        viewModel.viewModelRef = reference;
        return Unit.INSTANCE;
    }
}
