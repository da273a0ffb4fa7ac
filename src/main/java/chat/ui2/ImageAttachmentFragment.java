/*
 * Shows one image attachment inside a fragment. The image location is read from the "img_url"
 * argument, or from saved state when there are no arguments, and is written back on save. Once the
 * view exists, the maximum image size is the screen size minus a 24dp margin. A valid URL goes
 * through showCachedImage on a thread pool, which posts the bitmap to the main thread. Any other
 * value goes to ImageLoadTask with the image view and those bounds.
 */
package chat.ui2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.instabug.bug.R;
import com.instabug.library.util.threading.ThreadPools;
import com.instabug.library.view.ScaleImageView;

import app.common.ui.ImageLoadTask;

public class ImageAttachmentFragment extends Fragment {
    public String imageUrl;
    public ScaleImageView imageView;

    public float maxWidth;
    public float maxHeight;

    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments take precedence, so saved state is consulted only when the fragment has no
        // arguments at all.
        if (bundle != null) {
            imageUrl = bundle.getString("img_url");
        } else if (savedInstanceState != null) {
            imageUrl = savedInstanceState.getString("img_url");
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.instabug_fragment_image_attachment_viewer, viewGroup, false);
        progressBar = view.findViewById(R.id.instabug_attachment_progress_bar);
        imageView = view.findViewById(R.id.instabug_img_attachment);

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The views are dropped here, so the main-thread helpers below check for null in case a
        // load finishes after the view is gone.
        imageView = null;
        progressBar = null;
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        bundle.putString("img_url", imageUrl);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        if (getActivity() == null) {
            return;
        }

        // Get screen metrics.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Get the margin (24dp) then convert to pixels (px) to get the height & width of an image.
        int inPixels = (int) (getActivity().getResources().getDisplayMetrics().densityDpi / 160f * 24f);
        // With a 1080-pixel-wide screen and 72 px of margin, maxWidth is 1008.
        maxWidth = displayMetrics.widthPixels - inPixels;
        maxHeight = displayMetrics.heightPixels - inPixels;
        if (URLUtil.isValidUrl(imageUrl)) {
            ThreadPools.postTask(this::showCachedImage);
        } else {
            ImageLoadTask loadTask = new ImageLoadTask(imageView, maxWidth, maxHeight);
            loadTask.execute(imageUrl);
        }
    }

    private static Bitmap getCachedImage() {
        return null;
    }

    private void showImage(Bitmap bitmap) {
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    private void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void showCachedImage() {
        Bitmap bitmap = getCachedImage();
        // View updates must run on the main looper, and this method runs on a pool thread, so the
        // bitmap and progress-bar changes are posted there.
        new Handler(Looper.getMainLooper()).post(() -> {
            showImage(bitmap);
            hideProgressBar();
        });
    }
}
