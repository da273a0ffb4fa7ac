/*
 * When its callback fires, walks the chat activity's fragments and makes only the last one that
 * has a view visible to accessibility services. Every earlier fragment view gets the hiding
 * importance value.
 */
package chat.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r0_2;

import com.instabug.chat.ui.ChatActivity;

import java.util.ArrayList;
import java.util.List;

import viewsupport.ViewAccessibility;

public final class ChatBackStackListener implements r0_2 {
    public final ChatActivity activity;

    public ChatBackStackListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    /**
     * Exposes only the topmost fragment view to accessibility services and hides the ones below it.
     */
    @Override
    public final void h() {
        // Fragments whose view field is null are filtered out first, so the last entry of fragList
        // is the topmost fragment that has a view. For example, with three fragments where the
        // third has no view, the second becomes the one exposed.
        List fragments = activity.r().H();
        ArrayList fragList = new ArrayList<>();
        for (Object item : fragments) {
            Fragment fragment = (Fragment) item;
            if (fragment.b0_3 != null) {
                fragList.add(item);
            }
        }
        int i = 0;
        while (true) {
            if (!(i < fragList.size())) {
                return;
            }
            View view = ((Fragment) fragList.get(i)).b0_3;
            if (view != null) {
                // Only the last index gets importance 1 and an accessibility event. Every earlier
                // index gets value 4, which by the method comment hides it.
                if (i == fragList.size() - 1) {
                    ViewAccessibility.setImportantForAccessibility(view, 1);
                    view.sendAccessibilityEvent(32768);
                } else {
                    ViewAccessibility.setImportantForAccessibility(view, 4);
                }
            }
            i++;
        }
    }
}
