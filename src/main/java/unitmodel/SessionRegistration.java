package unitmodel;

/** A learner's registration in one session of an instructor-led unit: the flag and when it was set. */
public interface SessionRegistration extends courses.SessionRegistration {
    Boolean getRegistered();

    @Override
    default Boolean isRegistered() {
        return getRegistered();
    }

    void setRegistered(Boolean registered);

    void setRegisteredAt(Long registeredAt);
}
