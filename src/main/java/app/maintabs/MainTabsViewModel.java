/*
 * Keeps the main tabs screen's data: the fixed list of tabs, the current permissions, the mutable
 * MainTabsState and whether a first tab selection has happened. MainTabsStateActions reads and
 * writes these fields, and MainTabsActions also writes the selected tab into state. refresh
 * reloads the user profile and passes each result to an ActionDispatcher built with this view
 * model.
 */
package app.maintabs;

import com.ixnolor.android.core.application.ui.Ids;

import app.course2.MessageSender;
import app.course2.SessionBootstrap;

import java.util.ArrayList;

import app.instances.DeepLinker;

import app.navigation.child.ChildRouterManager;

import app.ui.base2.LongRunningViewModel;

import app.cytator.ActionDispatcher;

import optional.Optional;

import kotlin.collections.CollectionsKt;

public final class MainTabsViewModel extends LongRunningViewModel {
    /**
     * Both flags start false, so until something assigns new permissions the messages and
     * discussions tabs fall back to the course list.
     */
    public static final Permissions DEFAULT_PERMISSIONS = new Permissions(false, false);
    /**
     * The order is fixed: course list 0, unified search 1, messages 2, discussions 3, profile 4.
     * Selected-tab values are indexes into this list.
     */
    public final ArrayList<Ids> availableTabs;
    public final DeepLinker deepLinker;
    /**
     * False until MainTabsStateActions kind 6 runs once; while false, that branch ignores the
     * requested index and navigates to the default tab.
     */
    public boolean initialized;
    public final MessageSender messagesUseCase;
    public final SessionBootstrap profileUseCase;
    public final ChildRouterManager router;
    public Permissions permissions = DEFAULT_PERMISSIONS;
    public final MainTabsState state = new MainTabsState();

    public MainTabsViewModel(ChildRouterManager router, SessionBootstrap profileUseCase, MessageSender messagesUseCase, DeepLinker deepLinker) {
        this.router = router;
        this.profileUseCase = profileUseCase;
        this.messagesUseCase = messagesUseCase;
        this.deepLinker = deepLinker;
        this.availableTabs = CollectionsKt.arrayListOf(new Ids[]{Ids.COURSE_LIST, Ids.UNIFIED_SEARCH, Ids.MESSAGES, Ids.DISCUSSIONS, Ids.PROFILE});
    }

    /** Reloads the profile; its flags decide which tabs the user may see (ActionDispatcher kind 10). */
    public final void refresh() {
        // An error from the profile stream is replaced by an empty Optional, so the
        // ActionDispatcher still receives one value instead of the stream ending in an error.
        // subscribe takes no handlers, and the resulting subscription is passed to disposables.a.
        disposables.a(profileUseCase.observeUser(false).onErrorReturnItem(new Optional(null))
                .map(new ActionDispatcher(10, this)).subscribe());
    }
}
