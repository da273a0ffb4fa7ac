package sheets;

import functions.Callback1;

/**
 * A sheet of options picked by index: onSelected is told the index of the option picked (welvovio.CrashActionTask
 * mode 6 hands it on), and may be null.
 */
public class OptionsSheet {
    public Callback1 onSelected;
}
