package callbacks;

/** Marks the SDK's merged store (com.google.common.reflect.f_2) as a task callback; nothing is called through it. */
public interface TaskCallback {
}
