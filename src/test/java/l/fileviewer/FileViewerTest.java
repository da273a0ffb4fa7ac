package l.fileviewer;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.errormessage.ViewerErrorMessageFragment;
import app.fileviewer.FileDetails;
import app.fileviewer.UnifiedFileViewerFragment;
import app.selfcontained.FileViewerPagesKt;
import f.SignedIn;

/** The file viewer opens a shared file of the portal under the file's name (a remote PDF from a search hit: UnifiedSearchTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileViewerTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    private Fragment open(String path, String name) throws Exception {
        FileDetails file = FileViewerPagesKt.fileDetailsFromPath(session.server.address() + path, name);
        UnifiedFileViewerFragment viewer = (UnifiedFileViewerFragment) SignedIn.show(FileViewerPagesKt.instance(UnifiedFileViewerFragment.Companion, file, null));
        SignedIn.until(() -> viewer.getChildFragmentManager().findFragmentByTag(UnifiedFileViewerFragment.class.getName()) != null);
        assertTrue(SignedIn.texts(viewer).toString(), SignedIn.texts(viewer).contains(name));
        return viewer.getChildFragmentManager().findFragmentByTag(UnifiedFileViewerFragment.class.getName());
    }

    /** A file of no known kind gets the error screen, naming the file. */
    @Test
    public void unknownKindShowsTheErrorScreen() throws Exception {
        Fragment shown = open("/files/notes.xyz", "notes.xyz");
        assertTrue(String.valueOf(shown), shown instanceof ViewerErrorMessageFragment);
        SignedIn.until(() -> shown.getView() != null);
        assertTrue(SignedIn.texts(shown).toString(), SignedIn.texts(shown).contains("notes.xyz"));
    }
}
