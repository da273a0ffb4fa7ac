/*
 * Chooses and shows the fragment for an announcement by its type code. Type 101 puts an
 * AnnouncementFragment into instabug_fragment_container with no animation, and type 100 puts an
 * AnnouncementDetailFragment there with fly-in and fly-out animations. Any other type does
 * nothing. Both fragments receive only the first item, passed as a serializable argument under
 * "announcement_item".
 */
package announcement;

import android.os.Bundle;

import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.survey.R;

import survey.newfeature.AnnouncementDetailFragment;

import fragments.AnnouncementFragment;

import announcements.Announcement;

import java.util.ArrayList;

public abstract class AnnouncementNavigator {

    public static void showAnnouncement( FragmentManager fragmentManager,  Announcement announcement) {
        // Type codes are compared directly, and 100 and 101 are the only values handled.
        int type = announcement.type;

        if (type == 101) {
            ArrayList<AnnouncementItem> arrayList = announcement.items;

            // A null item list skips the transaction, but an empty list throws
            // IndexOutOfBoundsException at get(0).
            if (arrayList != null) {
                AnnouncementItem announcementItem = arrayList.get(0);

                Fragment fragment = new AnnouncementFragment();

                Bundle bundle = new Bundle();
                bundle.putSerializable("announcement_item", announcementItem);

                fragment.setArguments(bundle);
                fragmentManager.getClass();
                a_2 backStackRecord = new a_2(fragmentManager);
                // Passing 0 for both animations gives no enter or exit animation.
                int animRes = 0;
                backStackRecord.setCustomAnimations(animRes, animRes);
                backStackRecord.k(R.id.instabug_fragment_container, fragment, null);
                backStackRecord.f(false);
            }
        } else if (type == 100) {
            int i = R.anim.instabug_anim_flyin_from_bottom;
            int i2 = R.anim.instabug_anim_flyout_to_bottom;
            ArrayList<AnnouncementItem> arrayList = announcement.items;

            if (arrayList != null) {
                AnnouncementItem announcementItem = arrayList.get(0);

                Fragment fragment = new AnnouncementDetailFragment();

                Bundle bundle = new Bundle();
                bundle.putSerializable("announcement_item", announcementItem);

                fragment.setArguments(bundle);
                fragmentManager.getClass();
                a_2 backStackRecord = new a_2(fragmentManager);
                boolean pop = false;
                backStackRecord.setCustomAnimations(i, i2);
                backStackRecord.k(R.id.instabug_fragment_container, fragment, null);
                backStackRecord.f(pop);
            }
        }
    }
}
