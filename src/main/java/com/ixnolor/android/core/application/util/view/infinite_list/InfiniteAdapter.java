/*
 * Backs a RecyclerView list of domain users, split by section rows, that ends in a loader or
 * try-again row while paging. Each row is an InfiniteAdapterItem in items, and its type's ordinal
 * serves as the view type: d reports it, i inflates the matching holder and h fills it. The state
 * field gates paging, since requestLoadMore and loadNextPage push onto loadRequests only from
 * certain states. Events arriving on dataSourceEvents are filtered and applied on the main thread.
 * The loader and try-again helpers add or remove only the last row, so those rows have to stay at
 * the tail.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u0_2;
import androidx.recyclerview.widget.w1_2;

import app.gesture.ActionClickListener;
import app.ui.binding.CardHeaderBinding;
import app.ui.binding.DomainUsersSectionBinding;
import app.ui.binding.OverlayBinding;
import app.domain.users.OwnerHolder;
import app.feedback.ImageLoader;
import app.attachment.capture.DependencyResolver;
import listeners.SimpleClickListener;
import logging.Logger2;
import app.diagnostics2.LogImpl;
import viewholders.DomainUserViewHolder;
import viewholders.DomainUsersSectionViewHolder;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.q_2;
import org.koin.core.component.KoinComponent;

/**
 * Adapter that pages in domain users and shows loader and try-again rows at the end of the list.
 */
public final class InfiniteAdapter extends u0_2 implements KoinComponent {

    /**
     * Read in h for fragment.isSelectable, which decides whether a user row keeps its container
     * background.
     */
    public final OwnerHolder dataSource;
    public final ps.a_2 scrolledToEnd;
    public final ps.a_2 shouldLoadMore;
    public final kotlin.Lazy logger;
    /**
     * Rows in display order, with user rows under their section row. A loader or try-again row,
     * when present, must be last, because removeLoader and removeTryAgain only look at the final
     * index.
     */
    public ArrayList items;
    /**
     * Gets one TRUE for each accepted load request, from requestLoadMore or loadNextPage.
     */
    public final gr.d_2 loadRequests;
    public final subjects.AnswerSubject dataSourceEvents;
    /**
     * Paging state. It gates requestLoadMore and loadNextPage, and as ReachedTheEnd it lets h show
     * the bottom space under the final user row.
     */
    public DataSourceState state;

    public InfiniteAdapter(OwnerHolder dataSource, io.reactivex.rxjava3.disposables.CompositeDisposable disposable, InfiniteListAction2 scrolledToEnd, InfiniteListAction2 shouldLoadMore) {
        super();
        kr.c_2.o(dataSource, "dataSource");
        kr.c_2.o(disposable, "disposable");
        this.dataSource = dataSource;
        this.scrolledToEnd = scrolledToEnd;
        this.shouldLoadMore = shouldLoadMore;
        // The logger is obtained only when getLogger first reads this Lazy, so building the
        // adapter does not need it yet.
        this.logger = e5.b_2.O(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(this, 15));
        this.items = new ArrayList<>();
        this.loadRequests = new gr.d_2();
        this.dataSourceEvents = new subjects.AnswerSubject();
        // Starting in Idle is what lets the first loadNextPage call go through.
        this.state = DataSourceState.Idle;
        // The dataSourceEvents subscription is handed to disposable; its three handlers are
        // InfiniteListEventHandler kinds 0 (filter), 1 (state) and 2 (rows), on the main thread (after the step that sent
        // each, as a new search first resets the list); an error ends them as IDLE.
        disposable.add(this.dataSourceEvents.observe().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).onErrorReturnItem(InfiniteListSentinel.IDLE).filter(action -> (Boolean) new InfiniteListEventHandler(this, 0).invoke((InfiniteListAction) action)).doOnNext(action -> new InfiniteListEventHandler(this, 1).invoke((InfiniteListAction) action)).subscribe(action -> new InfiniteListEventHandler(this, 2).invoke((InfiniteListAction) action)));
    }

    /**
     * Replaces the try-again row with a loader and forces a new load.
     */
    public static void tryAgain(InfiniteAdapter this$0) {
        kr.c_2.o(this$0, "this$0");
        // The try-again row is dropped before the loader is added, so the loader lands at the last
        // index, where removeLoader will later look for it.
        this$0.removeTryAgain();
        this$0.addLoader();
        this$0.state = DataSourceState.IsLoading;
        // The call is forced because, with state now IsLoading, an unforced requestLoadMore would
        // only log and return.
        this$0.requestLoadMore(true);
    }

    @Override
    public final int b() {
        // Counts every row, including a trailing loader or try-again row.
        return this.items.size();
    }

    @Override
    public final int d(int i) {
        InfiniteAdapterItem infiniteAdapterItem = (InfiniteAdapterItem) q_2.G0(i, this.items);
        // When the lookup gives null, the TRY_AGAIN ordinal is reported.
        return (infiniteAdapterItem != null ? infiniteAdapterItem.type : InfiniteAdapterItemType.TRY_AGAIN).ordinal();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return lb.b_2.Y(this);
    }

    /**
     * Returns -1 for an empty list, which removeLoader and removeTryAgain test before reading the
     * last row.
     */
    public final int getLastIndex() {
        return this.items.size() - 1;
    }

    @Override
    public final void h(w1_2 holder, int i) {
        InfiniteAdapterItemType itemType = ((InfiniteAdapterItem) this.items.get(i)).type;
        int ordinal = itemType.ordinal();
        int showBottomSpace = 1;
        // Ordinals map to rows as in i: 0 is a user, 1 the loader, 2 a section and 3 try-again.
        // Only the user and try-again cases reach the shared listener step at the end.
        switch (ordinal) {
            case 1:
                {
                    // The loader holder's overlayText field is the progress bar, and it is made
                    // visible on every bind.
                    View progressBar = (ProgressBar) ((LoaderViewHolder) holder).binding.overlayText;
                    kr.c_2.n(progressBar, "binding.progressBar");
                    progressBar.setVisibility(0);
                    break;
                }
            default:
                {
                    OwnerHolder ownerHolder = this.dataSource;
                    View.OnClickListener onClickListener;
                    switch (ordinal) {
                        case 3:
                            {
                                ownerHolder.getClass();
                                onClickListener = new SimpleClickListener(28, this);
                                break;
                            }
                        case 2:
                            {
                                Object obj = ((InfiniteAdapterItem) this.items.get(i)).value;
                                ownerHolder.getClass();
                                DomainUserJson domainUserJson = (DomainUserJson) obj;
                                if (domainUserJson != null) {
                                    // A section title shows only the first character of the name,
                                    // upper-cased by setAllCaps, so "oak" becomes "O". A null or
                                    // empty name leaves the title as it was.
                                    String name = domainUserJson.getName();
                                    if (name != null && !name.isEmpty()) {
                                        String initial = name.substring(0, 1);
                                        kr.c_2.n(initial, "substring(...)");
                                        TextView sectionTitle = ((DomainUsersSectionViewHolder) holder).binding.sectionTitleText;
                                        sectionTitle.setAllCaps(true);
                                        sectionTitle.setText(initial);
                                    }
                                }
                                // Section rows return here, so no click listener is set on them.
                                return;
                            }
                        case 0:
                            {
                                // A row closes its group when it is the last one or the next row is not a user.
                                InfiniteAdapterItemType nextType;
                                int lastInGroup;
                                // Example: for rows user, user, SECTION, user, LOADER, index 0 is
                                // followed by a user and gets lastInGroup 0. Index 1 (next is
                                // SECTION) and index 3 (next is LOADER) get 1, and the final row
                                // always gets 1.
                                if (i != getLastIndex() && (nextType = ((InfiniteAdapterItem) this.items.get(i + 1)).type) != InfiniteAdapterItemType.SECTION
                                        && nextType != InfiniteAdapterItemType.LOADER
                                        && nextType != InfiniteAdapterItemType.TRY_AGAIN) {
                                    lastInGroup = 0;
                                } else {
                                    lastInGroup = 1;
                                }
                                // The bottom space stays only for the final row once state is
                                // ReachedTheEnd. Any earlier row, or the final row while more may
                                // still load, sets it to 0.
                                if (i != getLastIndex() || this.state != DataSourceState.ReachedTheEnd) {
                                    showBottomSpace = 0;
                                }
                                Object obj = ((InfiniteAdapterItem) this.items.get(i)).value;
                                // A user row without a value is left unbound and gets no click
                                // listener.
                                if (obj == null) {
                                    return;
                                }
                                ownerHolder.getClass();
                                DomainUserJson domainUserJson = (DomainUserJson) obj;
                                DomainUserViewHolder viewHolder = (DomainUserViewHolder) holder;
                                boolean z2 = ownerHolder.fragment.isSelectable;
                                String str = domainUserJson.getAvatarUrl();
                                CardHeaderBinding cardHeaderBinding = viewHolder.binding;
                                Unit result;
                                // result is non-null only when an avatar URL was loaded and the
                                // avatar group shown. Otherwise the check below hides the group,
                                // so a reused holder does not keep an earlier user's avatar.
                                if (str != null) {
                                    ImageLoader imageLoader = (ImageLoader) viewHolder.imageLoader.getValue();
                                    ImageView imageView = cardHeaderBinding.dividerLeft;
                                    kr.c_2.n(imageView, "binding.imageViewDomainUser");
                                    images.ViewUtils.loadImage(imageLoader, str, imageView);
                                    Group group = (Group) cardHeaderBinding.textSubtitle;
                                    kr.c_2.n(group, "binding.groupAvatar");
                                    group.setVisibility(0);
                                    result = Unit.INSTANCE;
                                } else {
                                    result = null;
                                }
                                if (result == null) {
                                    Group group2 = (Group) cardHeaderBinding.textSubtitle;
                                    kr.c_2.n(group2, "binding.groupAvatar");
                                    group2.setVisibility(8);
                                }
                                cardHeaderBinding.textLeft.setText(domainUserJson.getNameFormatted());
                                // When the list is not selectable, the item container's background
                                // is removed, since a resource id of 0 clears it.
                                if (!z2) {
                                    cardHeaderBinding.constraintLayout.setBackgroundResource(0);
                                }
                                View view = cardHeaderBinding.imageLeft;
                                kr.c_2.n(view, "domainUserDividerBottom");
                                // Inside a group the bottom divider shows and the bottom frame is
                                // gone. On a group's last row it is the other way round.
                                view.setVisibility((lastInGroup ^ 1) != 0 ? 0 : 8);
                                View view2 = cardHeaderBinding.textRight;
                                kr.c_2.n(view2, "domainUserFrameBottom");
                                view2.setVisibility(lastInGroup != 0 ? 0 : 8);
                                View space = (Space) cardHeaderBinding.dividerRight;
                                kr.c_2.n(space, "bottomSpace");
                                space.setVisibility(showBottomSpace != 0 ? 0 : 8);
                                onClickListener = new ActionClickListener(19, this, obj);
                                break;
                            }
                        default:
                            return;
                    }
                    // The listener is set on every bind rather than once in i, because the user
                    // listener captures the row's value, which changes when a holder is reused.
                    holder.a.setOnClickListener(onClickListener);
                    break;
                }
        }
    }

    @Override
    public final w1_2 i(RecyclerView parent, int viewType) {
        kr.c_2.o(parent, "parent");
        // viewType is an ordinal from d, so indexing values() gives back the same type.
        InfiniteAdapterItemType type = InfiniteAdapterItemType.values()[viewType];
        int ordinal = type.ordinal();
        w1_2 viewHolder;
        switch (ordinal) {
            case 1:
                {
                    View inflate = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.reusable_item_loader, parent, false);
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    // The loader layout must contain progress_bar; without it a
                    // NullPointerException names the missing id.
                    ProgressBar progressBar = (ProgressBar) ha.c_2.B(inflate, R.id.progress_bar);
                    if (progressBar == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.progress_bar)));
                    }
                    OverlayBinding overlayBinding = new OverlayBinding(8, frameLayout, progressBar, frameLayout);
                    viewHolder = new LoaderViewHolder(overlayBinding);
                    break;
                }
            default:
                {
                    OwnerHolder ownerHolder = this.dataSource;
                    switch (ordinal) {
                        case 3:
                            {
                                ownerHolder.getClass();
                                View inflate2 = LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.reusable_item_try_again, parent, false);
                                FrameLayout frameLayout2 = (FrameLayout) inflate2;
                                TextView textView = (TextView) ha.c_2.B(inflate2, R.id.section_title_text_view);
                                if (textView == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.section_title_text_view)));
                                }
                                OverlayBinding overlayBinding2 = new OverlayBinding(9, frameLayout2, textView, frameLayout2);
                                viewHolder = new TryAgainViewHolder(overlayBinding2);
                                return viewHolder;
                            }
                        case 2:
                            {
                                ownerHolder.getClass();
                                DomainUsersSectionBinding sectionBinding = DomainUsersSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                                viewHolder = new DomainUsersSectionViewHolder(sectionBinding);
                                return viewHolder;
                            }
                        case 0:
                            {
                                ownerHolder.getClass();
                                View inflate3 = LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.item_domain_user, parent, false);
                                // i3 tracks the id being looked up, so the exception after the
                                // chain names the first view not found. For example, if
                                // group_avatar is missing, it reports R.id.group_avatar.
                                int i3 = R.id.bottom_space;
                                Space space = (Space) ha.c_2.B(inflate3, R.id.bottom_space);
                                if (space != null) {
                                    i3 = R.id.domain_user_divider_bottom;
                                    View view = ha.c_2.B(inflate3, R.id.domain_user_divider_bottom);
                                    if (view != null) {
                                        i3 = R.id.domain_user_frame_bottom;
                                        View view2 = ha.c_2.B(inflate3, R.id.domain_user_frame_bottom);
                                        if (view2 != null) {
                                            i3 = R.id.group_avatar;
                                            Group group = (Group) ha.c_2.B(inflate3, R.id.group_avatar);
                                            if (group != null) {
                                                i3 = R.id.guideline_end;
                                                Guideline guideline = (Guideline) ha.c_2.B(inflate3, R.id.guideline_end);
                                                if (guideline != null) {
                                                    i3 = R.id.guideline_start;
                                                    Guideline guideline2 = (Guideline) ha.c_2.B(inflate3, R.id.guideline_start);
                                                    if (guideline2 != null) {
                                                        i3 = R.id.image_view_domain_user;
                                                        ImageView imageView = (ImageView) ha.c_2.B(inflate3, R.id.image_view_domain_user);
                                                        if (imageView != null) {
                                                            i3 = R.id.image_view_domain_user_mask;
                                                            ImageView imageView2 = (ImageView) ha.c_2.B(inflate3, R.id.image_view_domain_user_mask);
                                                            if (imageView2 != null) {
                                                                i3 = R.id.item_root_container;
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ha.c_2.B(inflate3, R.id.item_root_container);
                                                                if (constraintLayout != null) {
                                                                    i3 = R.id.space_avatar;
                                                                    Space space2 = (Space) ha.c_2.B(inflate3, R.id.space_avatar);
                                                                    if (space2 != null) {
                                                                        i3 = R.id.text_view_domain_user_name;
                                                                        TextView textView2 = (TextView) ha.c_2.B(inflate3, R.id.text_view_domain_user_name);
                                                                        if (textView2 != null) {
                                                                            FrameLayout frameLayout3 = (FrameLayout) inflate3;
                                                                            CardHeaderBinding cardHeaderBinding = new CardHeaderBinding(frameLayout3, space, view, view2, group, imageView, imageView2, constraintLayout, space2, textView2);
                                                                            viewHolder = new DomainUserViewHolder(cardHeaderBinding);
                                                                            return viewHolder;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3)));
                            }
                        default:
                            // Any ordinal other than 0 to 3 throws here.
                            throw new y_2(12, 0);
                    }
                }
        }
        // Only the loader case breaks out to this return; the other cases return inside their own
        // branch.
        return viewHolder;
    }

    public final void addLoader() {
        // The loader goes at the end with no value, which is the slot removeLoader checks.
        this.items.add(new InfiniteAdapterItem(null, InfiniteAdapterItemType.LOADER));
        // Example: appending to 3 rows puts the loader at index 3, and position becomes 3.
        int position = getLastIndex();
        a.e(position, 1);
        ((LogImpl) getLogger()).logDebug("InfiniteAdapter -> Loader added", null);
    }

    public final Logger2 getLogger() {
        return (Logger2) this.logger.getValue();
    }

    /**
     * Emits a load request when forced or when the end was reached; otherwise logs why the request was rejected.
     */
    public final void requestLoadMore(boolean force) {
        // Unforced requests pass only from ReachedTheEnd. Idle, DidEncounterError, IsLoading and
        // WaitingForRequestedModels each log a reason and return, and any other state returns
        // without logging.
        if (!force) {
            DataSourceState dataSourceState = this.state;
            if (dataSourceState == DataSourceState.Idle) {
                ((LogImpl) getLogger()).logDebug("InfiniteAdapter -> Load more items (bottom) rejected, lastBottomLoadWasEmpty!", null);
                return;
            } else if (dataSourceState == DataSourceState.DidEncounterError) {
                ((LogImpl) getLogger()).logDebug("InfiniteAdapter -> Load more items (bottom) rejected, lastLoadFailed!", null);
                return;
            } else if (dataSourceState == DataSourceState.IsLoading || dataSourceState == DataSourceState.WaitingForRequestedModels) {
                ((LogImpl) getLogger()).logDebug("InfiniteAdapter -> Load more items (bottom) rejected, still loading!", null);
                return;
            } else if (dataSourceState != DataSourceState.ReachedTheEnd) {
                return;
            }
        }
        // A forced request skips every state check, so it emits even while a load is running.
        this.loadRequests.onNext(Boolean.TRUE);
    }

    public final void loadNextPage() {
        // State moves to WaitingForRequestedModels before emitting, so a second call made before
        // the state changes again emits nothing.
        if (this.state == DataSourceState.Idle) {
            this.state = DataSourceState.WaitingForRequestedModels;
            this.loadRequests.onNext(Boolean.TRUE);
        }
    }

    /** Rebinds the row at position (the last one before a page was appended), so its section line is drawn again. */
    public final void updateLastSection(int position) {
        // A negative position, such as -1 from an empty list, is ignored.
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public final void removeLoader() {
        // An empty list has nothing to remove.
        if (getLastIndex() < 0) {
            return;
        }
        if (((InfiniteAdapterItem) this.items.get(getLastIndex())).type == InfiniteAdapterItemType.LOADER) {
            this.items.remove(getLastIndex());
            ((LogImpl) getLogger()).logDebug("InfiniteAdapter -> Loader removed", null);
            // Example: with four rows and the loader at index 3, the removal leaves lastIndex 2,
            // so position is 3, the index the loader had.
            int position = getLastIndex() + 1;
            a.f(position, 1);
        }
    }

    public final void removeTryAgain() {
        if (getLastIndex() < 0) {
            return;
        }
        if (((InfiniteAdapterItem) this.items.get(getLastIndex())).type == InfiniteAdapterItemType.TRY_AGAIN) {
            this.items.remove(getLastIndex());
            ((LogImpl) getLogger()).logDebug("InfiniteAdapter -> TryAgain removed", null);
            // As in removeLoader, position is the index the removed row had.
            int position = getLastIndex() + 1;
            a.f(position, 1);
        }
    }
}
