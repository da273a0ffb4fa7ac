package app.ui.base;

/**
 * A unit fragment, created with or without a layout resource.
 */
public abstract class DefaultUnitFragment extends BaseUnitFragment {

    protected DefaultUnitFragment() {
        // Zero matches NO_LAYOUT in BaseUnitFragment, the id for no layout resource.
        super(0);
    }

    protected DefaultUnitFragment(int layout) {
        super(layout);
    }
}
