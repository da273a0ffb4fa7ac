package app.anr2;

/** Whether background ANR reporting may run: the stored feature flag, and that flag with the other gates. */
public interface BgAnrAvailability {

    boolean isAvailable();

    boolean isActive();
}
