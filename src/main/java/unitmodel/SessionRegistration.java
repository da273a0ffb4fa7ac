package unitmodel;

/** A learner's registration in one session of an instructor-led unit: the flag and when it was set. */
public interface SessionRegistration {
    Boolean getRegistered();

    void setRegistered(Boolean registered);

    void setRegisteredAt(Long registeredAt);
}
