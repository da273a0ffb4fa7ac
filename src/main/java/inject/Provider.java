package inject;

/** Hands out the value it stands for when asked. */
public interface Provider {
    Object get();
}
