package events;

/** The app became active (session.ReportStateManager posts it when an active state is set). */
public final class ActiveStateEvent {
    public static final ActiveStateEvent INSTANCE = new ActiveStateEvent();

    private ActiveStateEvent() {
    }
}
