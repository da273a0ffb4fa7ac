/*
 * A view model that owns one ViewerState, created together with the instance.
 */
package app.errormessage;

import app.ui.base.BaseViewModel;

public final class ViewerViewModel extends BaseViewModel {

    public final ViewerState state = new ViewerState();
}
