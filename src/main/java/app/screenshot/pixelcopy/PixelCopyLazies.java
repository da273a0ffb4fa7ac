package app.screenshot.pixelcopy;

import es.l_2;

/**
 * Lazily initialize a handler thread for PixelCopy to work on dedicated thread.
 */
public abstract class PixelCopyLazies {
    public static final l_2 threadLazy =
            new l_2(PixelCopyThreadFactory.INSTANCE);

    /**
     * The provider reads threadLazy, so this handler posts to that thread's looper.
     */
    public static final l_2 handlerLazy =
            new l_2(PixelCopyHandlerProvider.INSTANCE);
}
