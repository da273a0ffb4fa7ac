/*
 * Runnable that fits a ReadMoreTextView's read-more view against its content. Mode 0 measures the
 * content and read-more views. When their combined height exceeds androidhelpers.ViewHelpers.r of
 * the host, it drops one line from the content and pads the read-more view's top by the overflow.
 * Mode 1, or any other mode, only makes the host visible.
 */
package app.player2;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.OneShotPreDrawListener;

import com.ixnolor.android.core.application.util.view.ReadMoreTextView;

public final class ReadMoreLayoutTask implements Runnable {
    public final int mode;
    public final ReadMoreTextView readMoreView;

    public ReadMoreLayoutTask(View view, ReadMoreTextView readMoreTextView, int i) {
        this.mode = i;
        this.readMoreView = readMoreTextView;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ReadMoreTextView readMoreTextView = this.readMoreView;
        switch (i) {
            case 0:
                int contentHeight = ReadMoreTextView.getContentView(readMoreTextView).getMeasuredHeight();
                // Example: content 120, read-more 40 and s giving 10 make total 150. If r gives
                // 140, the content loses one line and the top padding becomes 10.
                float total = ReadMoreTextView.getReadMoreView(readMoreTextView).getMeasuredHeight() - androidhelpers.ViewHelpers.s(ReadMoreTextView.getReadMoreView(readMoreTextView)) + contentHeight;
                if (total > androidhelpers.ViewHelpers.r(readMoreTextView)) {
                    TextView contentView = ReadMoreTextView.getContentView(readMoreTextView);
                    // Only one line is removed per run, and the padding uses the heights measured
                    // before that change.
                    contentView.setMaxLines(contentView.getMaxLines() - 1);
                    View readMoreView = ReadMoreTextView.getReadMoreView(readMoreTextView);
                    readMoreView.setPadding(readMoreView.getPaddingLeft(), (int) (total - androidhelpers.ViewHelpers.r(readMoreTextView)), readMoreView.getPaddingRight(), readMoreView.getPaddingBottom());
                }
                // Visibility 0 is View.VISIBLE, and a visible host needs no follow-up task.
                boolean z = readMoreTextView.getVisibility() == 0;
                if (!z) {
                    // A hidden view gets a mode 1 task through OneShotPreDrawListener.add, so it is shown only after
                    // this adjustment.
                    OneShotPreDrawListener.add(readMoreTextView, new ReadMoreLayoutTask(readMoreTextView, readMoreTextView, 1));
                    return;
                }
                return;
            default:
                // Visibility 0 is View.VISIBLE.
                readMoreTextView.setVisibility(0);
                return;
        }
    }
}
