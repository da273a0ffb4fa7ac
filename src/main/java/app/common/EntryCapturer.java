package app.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zf.StepSink;

/** Session replay's sink of user steps: keeps each step it is given, in order, for the replay. */
public final class EntryCapturer implements StepSink {
    public final List<Object> steps = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void addStep(Object step) {
        steps.add(step);
    }
}
