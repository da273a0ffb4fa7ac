/*
 * Realm model of one attempt with an attempt number, a status and a score, exposed through
 * LearningPathCourse and Prerequisite by cross-mapping: getMinValue gives the score, getMaxValue
 * the attempt number and getLabel the status. Each interface getter reads its field through the
 * plain accessor, and the fields are boxed with no default, so any of the three results can be
 * null.
 */
package app.model2;

import com.ixnolor.android.core.domain.entities.unit.Prerequisite;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.unit.model.LearningPathCourse;

public class Attempt extends RealmObject implements LearningPathCourse, Prerequisite {

    public Integer attemptNumber;

    public String status;

    public Integer score;

    public Attempt() {
        // Lets a Realm proxy set up its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getAttemptNumberValue() {
        return attemptNumber;
    }

    public String getStatusValue() {
        return status;
    }

    public Integer getScoreValue() {
        return score;
    }

    @Override
    public final Integer getMinValue() {
        return getScoreValue();
    }

    @Override
    public final Integer getMaxValue() {
        return getAttemptNumberValue();
    }

    @Override
    public final String getLabel() {
        return getStatusValue();
    }
}
