package app.model2;

import com.ixnolor.android.core.domain.entities.unit.UnitVideoSource;
import model.VideoSource;

import io.realm.RealmObject;

/**
 * getValue exposes the stored text, which is null until assigned.
 */
public class TextBlock extends RealmObject implements VideoSource, UnitVideoSource, app.entities.UnitRangeValue {
    public String text;

    @Override public final String getValue() { return fetchText(); }

    /** The link, as a rendition of a unit's media: the stored text. */
    @Override public final String getUrl() { return fetchText(); }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public String fetchText() { return this.text; }
}
