package model;

import java.util.ArrayList;

/** A report's state: its key-value items and the locale it was made in. */
public class State {
    public String locale;
    /** The state a termination snapshot recorded, when the session's own state lacks it. */
    public String snapshotState;
    private final ArrayList<StateItem> items = new ArrayList<>();

    public void addItem(String key, Object value) {
        items.add(new StateItem(key, value));
    }

    /** With withNulls false, items whose value is null are left out. */
    public ArrayList<StateItem> getStateItems(boolean withNulls) {
        ArrayList<StateItem> result = new ArrayList<>();
        for (StateItem item : items) {
            if (withNulls || item.value != null) {
                result.add(item);
            }
        }
        return result;
    }
}
