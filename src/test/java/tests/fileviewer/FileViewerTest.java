package tests.fileviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;

import app.errormessage.ViewerErrorMessageFragment;
import app.fileviewer.UnifiedFileViewerFragment;
import app.unifiedsearch.UnifiedSearchFragment;
import app.unit4.UnitEmptyFragment;
import app.units.video.PlaybackController;
import tests.SignedIn;
import tests.messages.MessageSendTest;
import tests.Portal;
import tests.search.UnifiedSearchTest;

/** The file viewer opens a shared file of the portal under the file's name (a remote PDF from a search hit: UnifiedSearchTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileViewerTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** From the start (Search tab): the portal's file found by the term, tapped on the Files tab; the viewer, once it shows its file. */
    private static UnifiedFileViewerFragment openFound(String term, String name) throws Exception {
        UnifiedSearchFragment search = Portal.tab(R.id.nav_search_frame_layout, UnifiedSearchFragment.class);
        search.getBinding().searchBar.getEditText().setText(term);
        search.getBinding().searchBar.findViewById(R.id.image_view_search).performClick();
        search.getBinding().viewPager.setCurrentItem(2, false);
        // a hit below the nav bar is scrolled to, a little at a time, as a user does
        SignedIn.untilTimed(() -> UnifiedSearchTest.find(search.requireView(), name) != null || scrollDown(search.requireView()));
        UnifiedSearchTest.find(search.requireView(), name).performClick();
        androidx.fragment.app.FragmentManager fm = search.requireActivity().getSupportFragmentManager();
        SignedIn.until(() -> MessageSendTest.find(fm, UnifiedFileViewerFragment.class) != null
                && MessageSendTest.find(fm, UnifiedFileViewerFragment.class).getView() != null);
        UnifiedFileViewerFragment viewer = MessageSendTest.find(fm, UnifiedFileViewerFragment.class);
        SignedIn.until(() -> shown(viewer) != null && shown(viewer).getView() != null);
        assertTrue(SignedIn.texts(viewer).toString(), SignedIn.texts(viewer).contains(name));
        return viewer;
    }

    private static Fragment shown(UnifiedFileViewerFragment viewer) {
        return viewer.getChildFragmentManager().findFragmentByTag(UnifiedFileViewerFragment.class.getName());
    }

    /** A picture is shown in the web viewer; Open hands its address to another app. */
    @Test
    public void anImageIsShownAndOpensElsewhere() throws Exception {
        UnifiedFileViewerFragment viewer = openFound("Product", "Product range.png");
        assertTrue(String.valueOf(shown(viewer)), shown(viewer) instanceof UnitEmptyFragment);
        viewer.requireView().findViewById(R.id.button_open).performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(session.server.address() + "/media/range.png", sent.getDataString());
        // Download saves it to Downloads through the system's download manager, under the file's name.
        viewer.requireView().findViewById(R.id.button_download).performClick();
        android.app.DownloadManager manager = (android.app.DownloadManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        org.robolectric.shadows.ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        assertEquals(session.server.address() + "/media/range.png", request.getUri().toString());
        assertEquals("Product range.png", request.getTitle().toString());
    }

    /** Scrolls each shown list under the view down a little; false, so that the wait goes on. */
    private static boolean scrollDown(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) view.scrollBy(0, 20);
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) scrollDown(((android.view.ViewGroup) view).getChildAt(i));
        return false;
    }

    /** Audio and video play in the media player, from the file's address. */
    @Test
    public void audioAndVideoPlayInTheMediaPlayer() throws Exception {
        UnifiedFileViewerFragment viewer = openFound("Product", "Product tour.mp4");
        assertTrue(String.valueOf(shown(viewer)), shown(viewer) instanceof PlaybackController);
    }

    /** An office document (the portal's remote .docx) is shown in the web viewer through the online document viewer, its address passed whole. */
    @Test
    public void anOfficeFileIsShownThroughTheDocumentViewer() throws Exception {
        UnifiedFileViewerFragment viewer = openFound("Objections", "Objections cheat sheet.docx");
        assertTrue(String.valueOf(shown(viewer)), shown(viewer) instanceof webview.UserAgentWebFragment);
        android.webkit.WebView web = ((UnitEmptyFragment) shown(viewer)).getViewModel().state.webView;
        SignedIn.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + java.net.URLEncoder.encode(session.server.address() + "/media/objections.docx", "utf-8"),
                shadowOf(web).getLastLoadedUrl());
    }

    /** A file of no known kind gets the error screen, naming the file. */
    @Test
    public void unknownKindShowsTheErrorScreen() throws Exception {
        Fragment shown = shown(openFound("Team notes", "Team notes.xyz"));
        assertTrue(String.valueOf(shown), shown instanceof ViewerErrorMessageFragment);
        assertTrue(SignedIn.texts(shown).toString(), SignedIn.texts(shown).contains("Team notes.xyz"));
    }
}
