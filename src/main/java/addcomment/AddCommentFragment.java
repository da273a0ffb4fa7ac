package addcomment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.instabug.featuresrequest.R;

/** The screen that adds a comment to a feature request; the request's id comes in the arguments under "featureId". */
public class AddCommentFragment extends Fragment {
    public long featureId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.featureId = arguments.getLong("featureId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.ib_fr_add_comment_fragment, container, false);
    }
}
