package bc;

/**
 * The fatal-hang incidents' store (rows of fatal_hangs_table). factory.InstanceRegistry makes it
 * and keeps it weakly (getSession).
 */
public final class FatalHangStore {
}
