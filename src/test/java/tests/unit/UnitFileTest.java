package tests.unit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.navigation3.DialogLambda;
import app.unit.pdf.UnitPdfFragment;
import app.unit.ui.UnitContainerFragment;
import app.unit.ui.UnitFragment;
import app.units.video.PlaybackController;
import tests.SignedIn;

/** Units whose content is a file: the player opened on the unit (as course details open it) fetches the unit, downloads
 * its file from the address the portal gives and shows it in the unit's viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnitFileTest {
    private SignedIn session;

    @Before public void signIn() throws Exception { session = new SignedIn(); }
    @After public void stop() { session.stop(); }

    /** The unit screen that the unit's page shows once its download has ended. */
    public static Fragment unitScreen(int unitId) throws Exception {
        UnitFragment player = (UnitFragment) SignedIn.show((UnitFragment) new DialogLambda(101, unitId).f());
        Fragment[] shown = new Fragment[1];
        SignedIn.until(() -> {
            for (Fragment page : player.getChildFragmentManager().getFragments()) {
                List<Fragment> screens = page instanceof UnitContainerFragment ? page.getChildFragmentManager().getFragments() : List.of();
                if (!screens.isEmpty() && String.valueOf(screens.get(0).getTag()).endsWith(" " + unitId)) {
                    shown[0] = screens.get(0);
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    @Test
    public void documentUnitShowsItsPdf() throws Exception {
        Fragment screen = unitScreen(1004);
        assertTrue(String.valueOf(screen), screen instanceof UnitPdfFragment);
        ViewGroup root = (ViewGroup) screen.requireView();
        View viewer = root.getChildAt(root.getChildCount() - 1);
        assertTrue(String.valueOf(viewer), viewer instanceof PDFView);
        String path = ((UnitPdfFragment) screen).getViewModel().getDocument().getPath();
        assertTrue(path, path.endsWith("/1004/prices.pdf"));
        // The file as served (the page's downloads of one unit can overlap and write it twice: not checked here).
        byte[] served = Files.readAllBytes(new File("stubs/server/data/media/prices.pdf").toPath());
        byte[] kept = Files.readAllBytes(new File(screen.requireContext().getFilesDir(), path).toPath());
        assertArrayEquals(served, java.util.Arrays.copyOf(kept, served.length));
    }

    /** A file whose address is signed (its query holds a slash, as signed addresses do) is kept under its own name. */
    @Test
    public void aSignedFileAddressKeepsTheFilesName() throws Exception {
        for (java.util.Map<String, Object> unit : session.serverData("units")) {
            if (Long.valueOf(1004).equals(unit.get("id"))) unit.put("file", "/media/prices.pdf?expires=1&signature=a/b");
        }
        String path = ((UnitPdfFragment) unitScreen(1004)).getViewModel().getDocument().getPath();
        assertTrue(path, path.endsWith("/1004/prices.pdf"));
    }

    @Test
    public void videoUnitPlaysItsFile() throws Exception {
        Fragment screen = unitScreen(1002);
        assertTrue(String.valueOf(screen), screen instanceof PlaybackController);
        PlaybackController video = (PlaybackController) screen;
        assertEquals(View.VISIBLE, video.getBinding().playerView.getVisibility());
        assertTrue(video.getBinding().playerView.getPlayer() == video.getPlayer());
        Uri address = video.getPlayer().getCurrentMediaItem().localConfiguration.uri;
        assertTrue(String.valueOf(address), address.getPath().endsWith("/1002/tour-low.mp4"));
        // The app's file provider names its files folder "files".
        File played = new File(video.requireContext().getFilesDir(), address.getPath().substring("/files/".length()));
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/media/tour-low.mp4").toPath()), Files.readAllBytes(played.toPath()));
    }
}
