package ui;

/** The item a screen's presenter holds for its host to display. */
public interface ScreenModel {
}
