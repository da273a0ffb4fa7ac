package records;

/** An attribute row of a stored app flow (table apm_flow_attribute): the flow's row id, the key and its value. */
public final class FlowRecord {
    public final long flowId;
    public final String key;
    public final String value;

    public FlowRecord(long flowId, String key, String value) {
        this.flowId = flowId;
        this.key = key;
        this.value = value;
    }
}
