package app.feedback;

/** A dialog that decides whether the back button may close it. */
public interface DismissPolicy {
    boolean canDismiss();
}
