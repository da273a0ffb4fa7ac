/*
 * Realm model of a progress entry exposed as ProgressModel: getFileName gives the title, getSize
 * the updatedAt value and getRank the points.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.unit.model.ProgressModel;

public class Progress extends RealmObject implements ProgressModel {

    public Long updatedAt;

    public String title;

    public Integer points;

    public Progress() {
        // Lets a Realm proxy set up its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTitle() {
        return title;
    }

    public Integer getPoints() {
        return points;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public final String getFileName() {
        return getTitle();
    }

    /**
     * getSize reports whatever Long is stored in updatedAt, and null when it is unset.
     */
    @Override
    public final Long getSize() {
        return getUpdatedAt();
    }


    @Override
    public final Integer getRank() {
        return getPoints();
    }


}
