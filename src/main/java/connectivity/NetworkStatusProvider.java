package connectivity;

/** Tells whether the device can reach the network now. */
public interface NetworkStatusProvider {
    boolean isAvailable();
}
