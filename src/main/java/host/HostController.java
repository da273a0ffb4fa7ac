package host;

import base.Controller;

import ui.ScreenModel;

/** A host's controller that displays the items its screens pass up. */
public interface HostController extends Controller {
    void display(ScreenModel item);
}
