package registry;

/** Handed to SessionModule's constructor, which does not keep it; nothing is called on it. */
public interface InflightRegistry {
}
