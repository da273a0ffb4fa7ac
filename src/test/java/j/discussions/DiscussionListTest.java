package j.discussions;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.binding.FragmentDiscussionListBinding;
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
}
