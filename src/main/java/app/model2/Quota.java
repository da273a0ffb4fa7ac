/*
 * Realm model holding a maximum, a used and a remaining count, exposed as Dimensions: getDepth
 * gives the used count, getWidth the remaining count and getHeight the maximum.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import model.Dimensions;

public class Quota extends RealmObject implements Dimensions {

    public Integer maxCount;

    public Integer used;

    /**
     * Stored on its own; nothing in this class derives it from maxCount and used.
     */
    public Integer remaining;

    public Quota() {
        // Lets a Realm proxy set up its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getRemainingCount() {
        return remaining;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public Integer getUsedCount() {
        return used;
    }

    @Override
    public final Integer getDepth() {
        return getUsedCount();
    }

    @Override
    public final Integer getWidth() {
        return getRemainingCount();
    }

    @Override
    public final Integer getHeight() {
        return getMaxCount();
    }
}
