package j.discussions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.fragment.app.Fragment;

import app.ui.binding.FragmentDiscussionListBinding;
import app.units.screens.ScreenKind;
import f.SignedIn;
import com.engineeringacademy.android.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscussionListTest {
    @Test
    public void theScreensLayoutBindsAsTheScreenReadsIt() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        View root = LayoutInflater.from(app).inflate(R.layout.fragment_discussion_list, null);
        FragmentDiscussionListBinding binding = FragmentDiscussionListBinding.bind(root);
        assertEquals(root, binding.getRoot());
    }

    @Test
    public void theListShowsTheServersTopics() throws Exception {
        SignedIn session = new SignedIn();
        try {
            Fragment list = SignedIn.show(new ScreenKind(7).createFragment());
            java.util.List<String> texts = SignedIn.untilShown(list, "Tips for the product quiz");
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Discussions", "Tips for the product quiz")));
        } finally {
            session.stop();
        }
    }
}
