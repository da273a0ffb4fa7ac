package app.model2;

import app.unit.model.UnitFile;
import model.CaptionsEntry;

import io.realm.RealmObject;

/**
 * getFile_id returns position, getContent returns label, getAlias returns hint and getDisplayName
 * returns subtitle. Any of these may be null.
 */
public class ContentItem extends RealmObject implements UnitFile, CaptionsEntry {
    public Integer position;
    public String label;
    public String subtitle;
    public String hint;

    @Override public final String getContent() { return fetchLabel(); }
    @Override public final Integer getFile_id() { return fetchPosition(); }
    @Override public final String getAlias() { return fetchHint(); }
    @Override public final String getDisplayName() { return fetchSubtitle(); }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public Integer fetchPosition() { return this.position; }
    public String fetchLabel() { return this.label; }
    public String fetchSubtitle() { return this.subtitle; }
    public String fetchHint() { return this.hint; }
}
