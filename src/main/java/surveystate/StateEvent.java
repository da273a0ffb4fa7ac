package surveystate;

import com.instabug.survey.common.models.a$a;
import java.io.Serializable;

/** One thing the user did with a survey or announcement (shown, rated...), when, and its index. */
public class StateEvent implements Serializable {
    public final a$a type;
    public final long timestamp;
    public final long index;

    public StateEvent(a$a type, long timestamp, long index) {
        this.type = type;
        this.timestamp = timestamp;
        this.index = index;
    }
}
