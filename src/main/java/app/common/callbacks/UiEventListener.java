package app.common.callbacks;

/**
 * Receives the confirm, cancel, show, hide and dismiss events of a UI element.
 */
public interface UiEventListener {
    void onConfirm();

    void onCancel();

    void onShow();

    void onHide();

    void onDismiss();
}
