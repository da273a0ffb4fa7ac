package model;

/** One key and value of a report's state. */
public final class StateItem {
    public final String key;
    public final Object value;

    public StateItem(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
