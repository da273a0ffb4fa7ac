package screen;

import ui.ScreenModel;

/**
 * A screen's presenter: holds its view weakly and the item it shows. Starting the screen moves it
 * forward; stopping closes it.
 */
public abstract class ScreenPresenter {
    public Object viewRef;
    public ScreenModel item;

    public abstract void next();

    public abstract void close();
}
