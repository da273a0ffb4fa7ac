/*
 * Realm model of a content reference with a key, a label and a linked Quota, exposed as
 * ObjectiveInfo: getId gives the key, getCode the label, and getSettings the linked Quota seen as
 * Dimensions.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import model.ObjectiveInfo;
import model.Dimensions;

public class ContentRef extends RealmObject implements ObjectiveInfo {

    public String key;

    public String label;

    public Quota target;

    public ContentRef() {
        // Lets a Realm proxy set up its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLabelValue() {
        return label;
    }

    public Quota getTargetEntity() {
        return target;
    }

    public String getKeyValue() {
        return key;
    }

    @Override
    public final String getCode() {
        return getLabelValue();
    }

    @Override
    public final String getId() {
        return getKeyValue();
    }

    @Override
    public final Dimensions getSettings() {
        Quota quota = this.getTargetEntity();
        // Quota implements Dimensions, so the instanceof test only turns a missing target into
        // null rather than filtering out other types.
        return quota instanceof Dimensions ? (Dimensions) quota : null;
    }
}
