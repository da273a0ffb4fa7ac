package events;

/** The app became idle (session.ReportStateManager posts it when the idle state is set). */
public final class IdleStateEvent {
    public static final IdleStateEvent INSTANCE = new IdleStateEvent();

    private IdleStateEvent() {
    }
}
