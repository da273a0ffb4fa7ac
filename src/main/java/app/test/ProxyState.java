package app.test;

import app.course.MultiFunction;
import app.unit.model.Unit;
import app.unit.util.UnitUtils;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.i_2;
import java.util.List;

/**
 * The test flow's last step. Kind 0: the answers' score is sent as the unit's update, completed
 * when it reaches the unit's passing score (a survey always completes), else failed.
 */
public final class ProxyState implements Function<Object, Observable<Object>> {
    public final int kind;
    public final Unit unit;
    public final List answers;
    public final UnitCompletionViewModel model;

    public ProxyState(int kind, Unit unit, List answers, UnitCompletionViewModel model) {
        this.kind = kind;
        this.unit = unit;
        this.answers = answers;
        this.model = model;
    }

    @Override
    public Observable<Object> apply(Object score) {
        float value = ((Number) score).floatValue();
        boolean passed = UnitUtils.getType(unit) == UnitType.survey || Boolean.TRUE.equals(new MultiFunction(6, unit, model).apply(value));
        UnitUpdateOnSubscribe update = new UnitUpdateOnSubscribe(model, unit, passed ? UnitUpdateStatus.completed : UnitUpdateStatus.failed, value, answers);
        return Observable.create(emitter -> update.subscribe(new i_2(emitter)));
    }
}
