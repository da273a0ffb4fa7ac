package holders;

import common.VideoRecordController;

/**
 * Holds a shared, eagerly created {@link VideoRecordController} instance.
 */
public abstract class CodecHolder {

  /**
   * Created once, when the holder class first initializes, and shared by every caller.
   */
  public static final VideoRecordController instance = new VideoRecordController();
}
