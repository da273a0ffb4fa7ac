/*
 * Realm model of a session summary exposed as SessionSummaryModel: getId gives the record id,
 * getName the name, getDescription the summary, getLabel the subtitle and getSlug the region.
 * UnitSession reads the slug and the description of its linked summary as the instructor name and
 * avatar, so these two getters supply the region and summary text for that purpose.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.unit.model.SessionSummaryModel;

public class SessionSummary extends RealmObject implements SessionSummaryModel {

    /**
     * A primitive int, so an unset id reads as 0 rather than null.
     */
    public int id;

    public String summary;

    public String name;

    public String subtitle;

    public String region;

    public SessionSummary() {
        // Lets a Realm proxy set up its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public String getSummaryValue() {
        return summary;
    }

    public int getRecordId() {
        return id;
    }

    public String getNameValue() {
        return name;
    }

    public String getRegionValue() {
        return region;
    }

    @Override
    public final String getLabel() {
        return getSubtitleValue();
    }

    @Override
    public final int getId() {
        return getRecordId();
    }

    @Override
    public final String getName() {
        return getNameValue();
    }

    @Override
    public final String getDescription() {
        return getSummaryValue();
    }

    @Override
    public final String getSlug() {
        return getRegionValue();
    }

    public String getSubtitleValue() {
        return subtitle;
    }

}
