/*
 * Shows a ChatFragment for a given chat number inside the chat activity's fragment container. It
 * reaches the view through the weak reference kept by EventPoster, so once that reference is
 * cleared it does nothing.
 */
package chat.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.bug.R;
import com.instabug.chat.ui.ChatActivity;

import chat.ui2.ChatFragment;

import events.EventPoster;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import logging.InstabugLog;

import views.ErrorReporter;

public final class ChatFragmentLauncher extends EventPoster {
    public ChatFragmentLauncher(ChatContract chatContract) {
        super(chatContract);
    }

    /**
     * Returns without effect when the view reference is missing or cleared, or when the activity
     * is finishing. An IllegalStateException thrown while building or committing the transaction
     * is logged under "IBG-BR" and not rethrown.
     */
    public final void showChatFragment(String chatNumber) {
        ChatContract chatContract = null;
        Reference reference = (WeakReference) super.viewReference;
        if (reference != null) {
            chatContract = (ChatContract) reference.get();
        }
        // E() runs on the activity whenever ErrorReporter holds items, and this happens before the
        // finishing check below.
        if ((ErrorReporter.getItems().size() > 0) && chatContract != null) {
            ((ChatActivity) chatContract).E();
        }
        if (chatContract == null) {
            return;
        }
        ChatActivity chatActivity = (ChatActivity) chatContract;
        if (chatActivity.isFinishing()) {
            return;
        }
        try {
            FragmentManager manager = chatActivity.r();
            manager.x(true);
            manager.D();
            FragmentManager fragmentManager = chatActivity.r();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            int containerId = R.id.instabug_fragment_container;
            Fragment chatFragment = new ChatFragment();
            Bundle bundle = new Bundle();
            // ChatFragment reads the chat number from its arguments under the "chat_number" key.
            bundle.putString("chat_number", chatNumber);
            chatFragment.o0(bundle);
            transaction.h(containerId, chatFragment, "chat_fragment", 1);
            // Only add to the back stack when another fragment is already shown in the container
            if (chatActivity.r().B(containerId) != null) {
                transaction.d("chat_fragment");
            }
            transaction.f(true);
        } catch (IllegalStateException e) {
            InstabugLog.w("IBG-BR", "Couldn't show Chat fragment due to " + e.getMessage());
        }
    }
}
