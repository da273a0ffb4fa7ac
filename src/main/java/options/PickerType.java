package options;

/** Which picker is shown; pickers.PickerDialogs gives each its option labels. */
public enum PickerType {
    SUBTITLES,
    BRANCH
}
