package app.model2;

import com.ixnolor.android.core.domain.entities.unit.UnitVideo;
import com.ixnolor.android.core.domain.entities.unit.UnitVideoSource;

import io.realm.RealmObject;

public class PairLink extends RealmObject implements UnitVideo {
    public TextBlock first;
    public TextBlock second;

    /**
     * getFrom reads second and getTo reads first. A null block yields null.
     */
    @Override public final UnitVideoSource getFrom() { return (fetchSecond() instanceof UnitVideoSource) ? (UnitVideoSource) fetchSecond() : null; }
    @Override public final UnitVideoSource getTo() { return (fetchFirst() instanceof UnitVideoSource) ? (UnitVideoSource) fetchFirst() : null; }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public TextBlock fetchSecond() { return this.second; }
    public TextBlock fetchFirst() { return this.first; }
}
