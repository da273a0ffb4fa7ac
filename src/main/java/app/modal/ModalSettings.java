package app.modal;

/** The proactive-reporting modal's settings, as the task that reads them sees them. */
public interface ModalSettings {
}
