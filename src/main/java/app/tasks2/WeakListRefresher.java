/*
 * A presenter for a chat list whose view is held through an inherited weak reference. Each cache
 * callback, whether invalidation, add, update or removal, pushes the current time into
 * timeSubject. refreshList copies the chat cache, sorts it in reverse of ChatComparator(0) order
 * and hands it to the fragment and its adapter. New messages raise an in-app notification when the
 * chats fragment is on screen, and otherwise post DispatchRunnable task 0 with the message list.
 */
package app.tasks2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import chatcache.ChatsCache;

import chatmodels.Chat;
import chatmodels.ChatComparator;

import com.instabug.bug.R;
import com.instabug.library.o_2;

import handlers.CacheChangeListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.messaging.NewMessageListener;

import events.EventPoster;

import notifications.ChatNotifier;

import subjects.TimeSubject;

import toolbar.BaseFragment;

public final class WeakListRefresher extends EventPoster implements CacheChangeListener<Chat>, NewMessageListener {
    /**
     * Receives the current time in milliseconds on each cache change; while it is null, the four
     * cache callbacks do nothing.
     */
    public TimeSubject timeSubject;
    public DiscussionFragment fragmentRef;

    public WeakListRefresher(ChatsView view) {
        super(view);
    }

    @Override
    public final void onCacheInvalidated() {
        long currentTimeMillis = System.currentTimeMillis();
        TimeSubject subject = timeSubject;
        if (subject != null) {
            subject.onNext(currentTimeMillis);
        }
    }

    @Override
    public final void onItemUpdated(Chat oldChat, Chat newChat) {
        long currentTimeMillis = System.currentTimeMillis();
        TimeSubject subject = timeSubject;
        if (subject != null) {
            subject.onNext(currentTimeMillis);
        }
    }

    @Override
    public final void onItemAdded(Chat chat) {
        long currentTimeMillis = System.currentTimeMillis();
        TimeSubject subject = timeSubject;
        if (subject != null) {
            subject.onNext(currentTimeMillis);
        }
    }

    @Override
    public final void onItemRemoved(Chat chat) {
        long currentTimeMillis = System.currentTimeMillis();
        TimeSubject subject = timeSubject;
        if (subject != null) {
            subject.onNext(currentTimeMillis);
        }
    }

    @Override
    public final List onNewMessagesReceived(List list) {
        Reference viewReference = (WeakReference) this.viewReference;
        if (viewReference != null) {
            ChatsView view = (ChatsView) viewReference.get();
            if (view != null) {
                Fragment fragment = (BaseFragment) view;
                if (fragment.getActivity() != null) {
                    // An in-app notification is used when the fragment in the fragment container
                    // is a ChatsFragment; otherwise, if the value checked in the else branch is
                    // non-null, task 0 is posted with the new messages.
                    FragmentManager fragmentManager = ((ChatsFragment) view).M;
                    if (fragmentManager != null
                            ? fragmentManager.B(R.id.instabug_fragment_container) instanceof ChatsFragment
                            : false) {
                        ChatNotifier notifier = ChatNotifier.getInstance();
                        FragmentActivity activity = fragment.getActivity();
                        notifier.getClass();
                        ChatNotifier.notifyInApp(activity);
                    } else if (com.instabug.library.h_2.c() != null) {
                        o_2.a().c(new DispatchRunnable(0, this, list));
                    }
                }
            }
        }
        // Returns null on every path.
        return null;
    }

    public final void refreshList() {
        ArrayList list;
        synchronized (this) {
            if (ChatsCache.getCache() != null) {
                // The cache content is copied and sorted under this object's lock, so the fragment
                // and adapter get their own list rather than the cache's.
                list = new ArrayList<>(ChatsCache.getChats());
            } else {
                list = new ArrayList<>();
            }
            Collections.sort(list, Collections.reverseOrder(new ChatComparator(0)));
        }
        Collections.sort(list, Collections.reverseOrder(new ChatComparator(0)));
        Reference viewReference = (WeakReference) this.viewReference;
        if (viewReference != null) {
            ChatsView view = (ChatsView) viewReference.get();
            if (view != null) {
                ChatsFragment fragment = (ChatsFragment) view;
                // The fragment and its adapter share the same new list before notifyDataSetChanged
                // redraws it.
                fragment.chats = list;
                ChatsAdapter adapter = fragment.chatsAdapter;
                adapter.chats = list;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
