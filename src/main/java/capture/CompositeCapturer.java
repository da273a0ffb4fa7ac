package capture;

import usersteps.StepSink;

/** The user-steps recorder that hands every step to each of its sinks, in order. */
public final class CompositeCapturer implements StepSink {
    public final StepSink[] sinks;

    public CompositeCapturer(StepSink[] sinks) {
        this.sinks = sinks;
    }

    @Override
    public void addStep(Object step) {
        for (StepSink sink : sinks) {
            sink.addStep(step);
        }
    }
}
