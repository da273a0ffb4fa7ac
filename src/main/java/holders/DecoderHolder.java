package holders;

import common.CourseUnitListFragment;

/**
 * Holds a shared, eagerly created {@link CourseUnitListFragment} instance.
 */
public abstract class DecoderHolder {

  /**
   * Created once, when the holder class first initializes, and shared by every caller.
   */
  public static final CourseUnitListFragment instance = new CourseUnitListFragment();
}
