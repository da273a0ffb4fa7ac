package crashes;

import java.util.HashMap;
import java.util.Map;

/**
 * The crash features' marks on their session data, by feature id (3 is background ANRs): the state
 * last set (1 once the data may be cleansed) and the time last recorded (the session's start).
 */
public final class SessionStateStore {
    private final Map<Integer, Integer> states = new HashMap<>();
    private final Map<Integer, Long> times = new HashMap<>();

    public synchronized void setState(int id, int state) {
        states.put(id, state);
    }

    public synchronized void setTime(int id, long time) {
        times.put(id, time);
    }
}
