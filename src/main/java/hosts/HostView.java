package hosts;

/** The view side of a hosted screen, as its presenter holds it. */
public interface HostView {
}
