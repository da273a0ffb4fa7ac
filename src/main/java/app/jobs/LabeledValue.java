/*
 * Mutable holder of a capture source, value and label; toString renders "label - value".
 */
package app.jobs;

import capture.CaptureSource;

public final class LabeledValue {
    public CaptureSource source;
    public String value;
    public String label;

    @Override
    public final String toString() {
        return this.label + " - " + this.value;
    }
}
