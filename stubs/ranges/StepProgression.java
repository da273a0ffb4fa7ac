// Stands in for Kotlin's IntProgression under an invented name, its first, last and step read as fields; made from Kotlin's.
package ranges;

import kotlin.ranges.IntProgression;

public final class StepProgression {
    public final IntProgression progression;
    public final int first;
    public final int last;
    public final int step;

    public StepProgression(IntProgression progression) {
        this.progression = progression;
        this.first = progression.getFirst();
        this.last = progression.getLast();
        this.step = progression.getStep();
    }
}
