package holders;

import common.HtmlUnitDownloader;

/**
 * Holds a shared, eagerly created {@link HtmlUnitDownloader} instance.
 */
public abstract class SerializerHolder {

  /**
   * Built with HtmlUnitDownloader.DEFAULT once, when the holder class first initializes.
   */
  public static final HtmlUnitDownloader instance = new HtmlUnitDownloader(HtmlUnitDownloader.DEFAULT);
}
