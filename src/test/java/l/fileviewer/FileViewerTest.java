package l.fileviewer;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.fileviewer.FileDetails;
import app.fileviewer.UnifiedFileViewerFragment;
import app.selfcontained.FileViewerPagesKt;
import f.SignedIn;
import webview.UserAgentWebFragment;

/** The file viewer opens a shared file of the portal: a remote PDF in the web viewer, under the file's name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileViewerTest {
    private SignedIn session;

    @Before
    public void signIn() throws Exception {
        session = new SignedIn();
    }

    @After
    public void signOut() {
        session.stop();
    }

    @Test
    public void remotePdfOpensInTheWebViewer() throws Exception {
        FileDetails file = FileViewerPagesKt.fileDetailsFromPath(session.server.address() + "/files/prices-2024.pdf", "Price list 2024.pdf");
        UnifiedFileViewerFragment viewer = (UnifiedFileViewerFragment) SignedIn.show(FileViewerPagesKt.instance(UnifiedFileViewerFragment.Companion, file, null));
        SignedIn.until(() -> viewer.getChildFragmentManager().findFragmentByTag(UnifiedFileViewerFragment.class.getName()) != null);
        Fragment shown = viewer.getChildFragmentManager().findFragmentByTag(UnifiedFileViewerFragment.class.getName());
        assertTrue(String.valueOf(shown), shown instanceof UserAgentWebFragment);
        assertTrue(SignedIn.texts(viewer).toString(), SignedIn.texts(viewer).contains("Price list 2024.pdf"));
    }
}
