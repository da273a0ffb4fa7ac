package app.ui.base;

/**
 * A unit fragment created without a layout resource.
 */
public abstract class DefaultUnitFragment extends BaseUnitFragment {

    protected DefaultUnitFragment() {
        // Zero matches NO_LAYOUT in BaseUnitFragment, the id for no layout resource.
        super(0);
    }
}
