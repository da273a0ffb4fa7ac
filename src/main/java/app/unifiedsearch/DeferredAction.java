package app.unifiedsearch;

import lambdas.LambdaBase;
import app.unit.ui.UnitFragment;
import app.navigation2.BaseScreen;
import app.navigation3.DialogLambda;
import okhttp3.internal.http2.Http2Connection;
import app.rx.factory.Observables;

import com.ixnolor.android.core.application.ui.Ids;

import java.io.IOException;

import app.config.FileIo;

/**
 * A deferred call with a target and two ints. mode decides the target's type and how first and
 * second are used. A wrong mode/target pairing fails with a ClassCastException.
 */
public final class DeferredAction extends LambdaBase implements ps.a_2 {
    public final int mode;
    public final Object target;
    public final int first;
    public final int second;

    public DeferredAction(Object target, int first, int second, int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public final void performAction() {
        int i = this.mode;
        int i2 = this.second;
        int i3 = this.first;
        Object target = this.target;
        switch (i) {
            // The target must be a SearchViewModel. Opens the course unit screen, passing first
            // then second to DialogLambda in that order.
            case 0:
                FileIo.navigate(((SearchViewModel) target).router, new BaseScreen(Ids.COURSE_UNIT, new DialogLambda(i3, i2)));
                return;
            case 1:
                // The target must be a UnitFragment. first (the course) and second (the unit it
                // opens with) are written into its view model's state.
                UnitFragment unitFragment = (UnitFragment) target;
                unitFragment.getViewModel().state.courseId = i3;
                unitFragment.getViewModel().state.unitId = i2;
                unitFragment.getViewModel().state.lastUnitViewedId = i2;
                return;
            default:
                // The target must be an Http2Connection. A failed ping reply fails the connection
                // with its IOException instead of being rethrown.
                Http2Connection httpRequest = (Http2Connection) target;
                httpRequest.getClass();
                // writePing fails the connection itself when the send throws.
                httpRequest.writePing(true, i3, i2);
                return;
        }
    }

    /**
     * Every mode simply runs performAction and returns the same value; the branches are identical.
     */
    @Override
    public final Object f() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }
}
