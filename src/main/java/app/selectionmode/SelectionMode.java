package app.selectionmode;

/** How many options a selection dialog lets the user pick; the fill-the-gaps picker picks one. */
public enum SelectionMode {
    SINGLE
}
