package screen;

/** Told when the user takes a screen's primary action. */
public interface ScreenListener {
    void onPrimaryAction();
}
