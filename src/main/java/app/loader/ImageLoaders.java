package app.loader;

import androidx.fragment.app.Fragment;

import app.feedback.ImageLoader;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/** The app's image loader for a screen, from the Koin root scope. */
public final class ImageLoaders {

    private ImageLoaders() {
    }

    public static ImageLoader forFragment(Fragment fragment) {
        return (ImageLoader) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null);
    }
}
