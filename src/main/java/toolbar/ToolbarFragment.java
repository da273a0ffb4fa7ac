/*
 * Fragment with a fixed toolbar layout. When the root is inflated, it wires the right and left
 * toolbar buttons, inflates the subclass content into a stub, calls onContentReady and then sets
 * the title. Subclasses supply the content layout, the title and the back action, and the close
 * action defaults to a back press on the host activity.
 */
package toolbar;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.instabug.library.R;

import util.ViewUtils;

public abstract class ToolbarFragment<P> extends BaseFragment<P> {
    public abstract void onBackButtonClicked();

    /**
     * When detached, this only logs a warning and nothing closes.
     */
    public void onCloseButtonClicked() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewUtils.hideKeyboard(activity);
            activity.onBackPressed();
        } else {
            Log.w("ToolbarFragment", "onCloseButtonClicked can't be executed due to null getActivity() reference");
        }
    }

    public abstract void onContentReady(View view);

    @Override // toolbar.BaseFragment
    public final void onViewReady(View view, Bundle bundle) {
        // Buttons or views missing from the layout are skipped. The right button goes to the back
        // handler and the left button to close.
        ImageButton imageButton = (ImageButton) findContentView(R.id.instabug_btn_toolbar_right);
        if (imageButton != null) {
            imageButton.setOnClickListener(new ToolbarClickListener(this, 0));
        }
        ImageButton imageButton2 = (ImageButton) findContentView(R.id.instabug_btn_toolbar_left);
        if (imageButton2 != null) {
            imageButton2.setOnClickListener(new ToolbarClickListener(this, 1));
        }
        ViewStub viewStub = (ViewStub) findContentView(R.id.instabug_content);
        if (viewStub != null) {
            viewStub.setLayoutResource(getContentLayoutId());
            viewStub.inflate();
        }
        // Runs after the content stub is inflated, so the content views already exist, and before
        // the title is applied.
        onContentReady(view);
        String title = getTitleText();
        if (this.view != null) {
            TextView textView = (TextView) findContentView(R.id.instabug_fragment_title);
            if (textView != null) {
                textView.setText(title);
            }
        }
    }

    @Override // toolbar.BaseFragment
    public final int getLayoutResId() {
        return R.layout.instabug_fragment_toolbar;
    }

    public abstract int getContentLayoutId();

    public abstract String getTitleText();
}
