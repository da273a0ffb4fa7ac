package featuremodels;

import com.instabug.featuresrequest.models.b$a;
import com.instabug.featuresrequest.models.b$b;

import java.io.Serializable;

/**
 * A feature request as the details screen shows and votes on it (passed to it as a Serializable
 * argument): its text, owner, status, date, comments and votes. id is its row key in
 * feature_requests_table too.
 */
public final class FeatureRequest implements Serializable {
    public long id;
    public String title;
    public String description;
    public String owner;
    public b$a status;
    public String statusMessage;
    /** When it was made, in milliseconds. */
    public long date;
    public int commentCount;
    public int votesCount;
    public boolean userVoted;
    public b$b voteState;
}
