/*
 * Holds course and unit ids, an InitiateTestJson and a UnitTestViewModel so that a TestFragment
 * can be built later. Each f() call creates a new fragment whose pendingJob is a TestInitializer
 * built from these values.
 */
package app.navigation3;

import app.question.ui2.OptionLogger;
import app.test.TestFragment;
import app.test.TestInitializer;

import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;

import qs.m_2;
import ps.a_2;

import test.unit.UnitTestViewModel;

public final class TestLaunchLambda extends m_2 implements a_2 {
    public final int courseId;
    public final InitiateTestJson testJson;
    public final UnitTestViewModel callback;
    public final int unitId;

    public TestLaunchLambda(int i, int i2, InitiateTestJson initiateTestJson, UnitTestViewModel unitTestViewModel) {
        super(0);
        this.courseId = i;
        this.unitId = i2;
        this.testJson = initiateTestJson;
        this.callback = unitTestViewModel;
    }

    @Override
    public final Object f() {
        TestFragment.Companion optionLogger = TestFragment.Companion;
        int i = this.courseId;
        int i2 = this.unitId;
        InitiateTestJson initiateTestJson = this.testJson;
        UnitTestViewModel unitTestViewModel = this.callback;
        optionLogger.getClass();
        TestFragment fragment = new TestFragment();
        // The initializer takes the fragment first, then courseId and unitId in the constructor's
        // order, so swapped int arguments at construction reach it swapped.
        fragment.pendingJob = new TestInitializer(fragment, i, i2, initiateTestJson, unitTestViewModel);
        return fragment;
    }
}
