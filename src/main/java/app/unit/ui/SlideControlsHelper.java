package app.unit.ui;

/** Where a unit page stands among the course's pages, for the bottom bar's previous and next buttons. */
public final class SlideControlsHelper {

    private SlideControlsHelper() {
    }

    public enum Position {
        START,
        MIDDLE,
        END
    }
}
