package holders;

import common.Converter;

/**
 * Holds a shared, eagerly created {@link Converter} instance.
 */
public abstract class ConverterHolder {

  /**
   * Created once, when the holder class first initializes, and shared by every caller.
   */
  public static final Converter instance = new Converter();
}
