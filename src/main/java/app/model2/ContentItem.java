package app.model2;

import app.unit.model.UnitFile;

import io.realm.RealmObject;

/**
 * getPoints returns position, getContent returns label, getAlias returns hint and getDisplayName
 * returns subtitle. Any of these may be null.
 */
public class ContentItem extends RealmObject implements UnitFile {
    public Integer position;
    public String label;
    public String subtitle;
    public String hint;

    @Override public final String getContent() { return this.label; }
    @Override public final Integer getPoints() { return this.position; }
    @Override public final String getAlias() { return this.hint; }
    @Override public final String getDisplayName() { return this.subtitle; }
}
