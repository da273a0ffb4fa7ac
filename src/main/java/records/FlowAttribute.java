package records;

/** An attribute set on an app flow by the public API: the flow's name, the key and its value (null removes it). */
public final class FlowAttribute {
    public final String name;
    public final String key;
    public final String value;

    public FlowAttribute(String name, String key, String value) {
        this.name = name;
        this.key = key;
        this.value = value;
    }
}
