/*
 * Covers two HTML services taken from Koin after a screen is shown. One is the ArticleHtmlBuilder
 * registered as HtmlSource, whose wrapBody output is checked for the body, the color styles, the
 * viewport settings and an embedded font. The other is the HtmlRendererContract, which fills a
 * TextView and then calls a completion callback. Each test first shows an empty fragment, so that
 * Screens.activity and the Koin graph exist, and the After method stops the screens and clears
 * Picasso's static singleton by reflection.
 */
package tests.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.attachment.capture.ArticleHtmlBuilder;
import app.feedback.HtmlRendererContract;
import app.player2.HtmlSource;
import app.theme.ThemeMode;
import tests.Screens;

/** HTML for WebViews (the article page the app registers as HtmlSource) and for text views (HtmlRendererContract). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HtmlTest {
    @After
    public void stop() throws Exception {
        Screens.stop();
        // The app sets Picasso's one instance as it creates its image loader once a process; the next test's Koin creates it again.
        java.lang.reflect.Field singleton = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // The field is static, so null works as the receiver; afterwards Picasso holds no instance
        // until one is set again.
        singleton.set(null, null);
    }

    @Test
    public void articlePageWrapsTheBodyWithFontsAndThemeColors() {
        Screens.show(androidx.fragment.app.Fragment::new);
        ArticleHtmlBuilder page = (ArticleHtmlBuilder) KoinJavaComponent.get(HtmlSource.class);
        String light = page.wrapBody("<p>Lesson</p>", false);
        // The light colors are read once here and serve below as a marker: the dark page must not
        // contain them.
        String lightColors = page.colorStyles(page.context);
        assertTrue(light.contains(lightColors));
        assertTrue(light.contains("<p>Lesson</p>"));
        // With false as the second argument the page fixes the zoom at 1.0; the dark page below
        // passes true and allows zooming up to 10.
        assertTrue(light.contains("maximum-scale=1.0, user-scalable=no"));
        assertTrue(light.contains("src: url(data:font/ttf;base64,"));
        // Set directly on the builder's field before the second wrapBody call, so that call uses
        // the dark theme.
        page.theme = ThemeMode.DARK;
        String dark = page.wrapBody("<p>Lesson</p>", true);
        assertTrue(dark.contains("maximum-scale=10, user-scalable=yes"));
        assertFalse(dark.contains(lightColors));
    }

    @Test
    public void textViewShowsTheRenderedHtml() {
        Screens.show(androidx.fragment.app.Fragment::new);
        TextView view = new TextView(Screens.activity);
        // A one-element array, because the lambda can only capture effectively final locals but
        // may still write into an array element.
        boolean[] loaded = {false};
        // A Kotlin function type called from Java must return Unit.INSTANCE.
        KoinJavaComponent.<HtmlRendererContract>get(HtmlRendererContract.class).render("<b>Hello</b> world", view, false,
                LifecycleOwnerKt.getLifecycleScope(Screens.activity), () -> { loaded[0] = true; return kotlin.Unit.INSTANCE; }, null);
        // Runs the pending main-looper work, so that the render and its callback have finished
        // before the text is read.
        Screens.idle();
        // The bold tag is not part of the text, so only its content remains: "Hello world".
        assertEquals("Hello world", view.getText().toString());
        assertTrue(loaded[0]);
    }
}
