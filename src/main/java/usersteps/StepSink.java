package usersteps;

/** Takes the user steps recorded; UserStepsStore keeps the latest of them. */
public interface StepSink {
    void addStep(Object step);
}
