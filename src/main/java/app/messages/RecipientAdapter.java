/*
 * Backs the recipient list with a list of RecipientItemViewModel entries and turns each entry into
 * a row. Everything is driven by position: b reports the list size, c an entry's id and d an
 * entry's type ordinal. i compares its view type against those same RecipientType ordinals to
 * choose between the full recipient layout and the section title layout. h then binds the entry at
 * a position into the holder i built, resolving its display name first and wiring taps to the
 * listener passed in. The image loader is resolved through Koin lazily, on the first avatar bind.
 */
package app.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u0_2;
import androidx.recyclerview.widget.w1_2;
import androidx.viewbinding.ViewBinding;

import app.player2.IndexedValueProvider;

import app.ui.binding.RecipientItemBinding;
import app.ui.binding.SectionTitleBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

import functions.ErrorMapper;

import app.feedback.ImageLoader;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.q_2;
import kotlin.collections.s_2;

import app.discussion.KoinServiceProvider;

import app.util5.InstabugUtils;
import org.koin.core.component.KoinComponent;

public final class RecipientAdapter extends u0_2 implements IndexedValueProvider, KoinComponent {
    /**
     * Synchronized lazy value: the loader is created once, on the first getValue() call in h, even
     * if several threads reach it.
     */
    public final kotlin.Lazy imageLoader;

    /**
     * Receives the tapped item from ItemClickListener, for both recipient rows and clickable
     * section rows.
     */
    public final ErrorMapper listener;

    /**
     * Every reader looks positions up through q_2.G0 and handles a null result with its own
     * default. That default is null in valueAt, -7 in c and 0 in d, while h binds nothing.
     */
    public List items;

    public RecipientAdapter(ErrorMapper recipientSearchListener) {
        this.listener = recipientSearchListener;
        // The Koin provider is only wrapped here, and nothing is resolved until the lazy value is
        // read.
        this.imageLoader = e5.b_2.O(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider(this, 12));
        this.items = s_2.a;
        o();
    }

    // Only section headers (ids below -2) are returned.
    @Override
    public final Object valueAt(int position) {
        RecipientItemViewModel recipientItemViewModel = (RecipientItemViewModel) q_2.G0(position, this.items);
        // A missing entry counts as id 0, which is not below -2, so it also returns null.
        if ((recipientItemViewModel != null ? recipientItemViewModel.recipientId : 0) >= -2) {
            return null;
        }
        return recipientItemViewModel;
    }

    @Override
    public final int b() {
        // Counts every entry, section titles included.
        return this.items.size();
    }

    @Override
    public final long c(int position) {
        RecipientItemViewModel recipientItemViewModel = (RecipientItemViewModel) q_2.G0(position, this.items);
        if (recipientItemViewModel != null) {
            // The int id widens to long, negative ids included.
            return recipientItemViewModel.recipientId;
        }
        // Returns -7L when no item sits at the position.
        return -7L;
    }

    @Override
    public final int d(int position) {
        RecipientItemViewModel recipientItemViewModel = (RecipientItemViewModel) q_2.G0(position, this.items);
        if (recipientItemViewModel == null) {
            return 0;
        }
        // This ordinal is the value i compares against RecipientType ordinals when picking a
        // layout.
        return recipientItemViewModel.type.ordinal();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return lb.b_2.Y(this);
    }

    @Override
    public final void h(w1_2 holder, int position) {
        AvatarBinder avatarBinder;
        BaseRecipientViewHolder baseRecipientViewHolder = (BaseRecipientViewHolder) holder;
        RecipientItemViewModel recipientItemViewModel = (RecipientItemViewModel) q_2.G0(position, this.items);
        if (recipientItemViewModel != null) {
            // The cast holds because i only creates RecipientViewHolder instances. variant then
            // says which binding class the holder carries.
            RecipientViewHolder recipientViewHolder = (RecipientViewHolder) baseRecipientViewHolder;
            int variant = recipientViewHolder.variant;
            RecipientAdapter recipientAdapter = recipientViewHolder.adapter;
            ViewBinding binding = recipientViewHolder.binding;
            switch (variant) {
                case 0:
                    // Variant 0 holders carry a RecipientItemBinding from the item layout.
                    RecipientItemBinding recipientItemBinding = (RecipientItemBinding) binding;
                    Context context = ((CardView) recipientItemBinding.rootView).getContext();
                    kr.c_2.n(context, "binding.root.context");
                    // Must run before displayName is read below, because for ids -6 to -1 it
                    // replaces the name with a localized label.
                    recipientItemViewModel.resolveName(context);
                    RecipientType recipientType = RecipientType.course;
                    RecipientType itemType = recipientItemViewModel.type;
                    // Course rows use the wide avatar views, and every other type uses the regular
                    // set.
                    if (itemType == recipientType) {
                        Group groupAvatarWide = recipientItemBinding.groupAvatarWide;
                        kr.c_2.n(groupAvatarWide, "groupAvatarWide");
                        ImageView imageViewRecipientWide = recipientItemBinding.imageViewRecipientWide;
                        kr.c_2.n(imageViewRecipientWide, "imageViewRecipientWide");
                        ImageView imageViewRecipientMaskWide = recipientItemBinding.imageViewRecipientMaskWide;
                        kr.c_2.n(imageViewRecipientMaskWide, "imageViewRecipientMaskWide");
                        avatarBinder = new AvatarBinder(groupAvatarWide, imageViewRecipientWide, imageViewRecipientMaskWide);
                    } else {
                        Group groupAvatar = recipientItemBinding.groupAvatar;
                        kr.c_2.n(groupAvatar, "groupAvatar");
                        ImageView imageViewRecipient = recipientItemBinding.imageViewRecipient;
                        kr.c_2.n(imageViewRecipient, "imageViewRecipient");
                        ImageView imageViewRecipientMask = recipientItemBinding.imageViewRecipientMask;
                        kr.c_2.n(imageViewRecipientMask, "imageViewRecipientMask");
                        avatarBinder = new AvatarBinder(groupAvatar, imageViewRecipient, imageViewRecipientMask);
                    }
                    // Each bind wraps the chosen views in a fresh AvatarBinder. The loader is
                    // created on the first getValue() here.
                    avatarBinder.bind(recipientItemViewModel, (ImageLoader) recipientAdapter.imageLoader.getValue());
                    String name = recipientItemViewModel.displayName;
                    TextView textViewRecipientName = recipientItemBinding.textViewRecipientName;
                    textViewRecipientName.setText(name);
                    CardView cardView = (CardView) recipientItemBinding.rootView;
                    // A new listener is made on each bind and captures this row's current item. A
                    // recycled view therefore reports the item it now shows rather than an earlier
                    // one.
                    ItemClickListener itemClickListener = new ItemClickListener(recipientAdapter, recipientItemViewModel, 0);
                    cardView.setOnClickListener(itemClickListener);
                    return;
                default:
                    // Variant 1 holders carry a SectionTitleBinding, so this cast matches.
                    SectionTitleBinding sectionBinding = (SectionTitleBinding) binding;
                    Context sectionContext = sectionBinding.root.getContext();
                    kr.c_2.n(sectionContext, "binding.root.context");
                    // Resolved the same way as recipient rows, before
                    // InstabugUtils.bindDescriptionText reads the item.
                    recipientItemViewModel.resolveName(sectionContext);
                    InstabugUtils.bindDescriptionText(sectionBinding, recipientItemViewModel);
                    int id = recipientItemViewModel.recipientId;
                    // Only the two broadcast entries, ids -2 and -1, respond to taps. Other
                    // section rows return without setting a listener.
                    if (id == -2 || id == -1) {
                        ItemClickListener sectionClickListener = new ItemClickListener(recipientAdapter, recipientItemViewModel, 1);
                        sectionBinding.root.setOnClickListener(sectionClickListener);
                        return;
                    }
                    return;
            }
        }
    }

    @Override
    public final w1_2 i(RecyclerView recyclerView, int viewType) {
        kr.c_2.o(recyclerView, "parent");
        RecipientType recipientType = RecipientType.system_admins;
        boolean isBroadcast = true;
        // isBroadcast is true for the system_admins and all_users types. Together with unknown,
        // this routes them to the section layout.
        if (viewType != recipientType.ordinal() && viewType != RecipientType.all_users.ordinal()) {
            isBroadcast = false;
        }
        RecipientType unknownType = RecipientType.unknown;
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // Regular recipients use the full item layout; broadcast and section rows use the section layout.
        if (!isBroadcast && viewType != unknownType.ordinal()) {
            View itemView = inflater.inflate(R.layout.item_recipient, recyclerView, false);
            // missingId always names the view being looked up next. When a lookup returns null,
            // the exception below reports exactly that view.
            int missingId = R.id.barrier_avatar;
            // The barrier, both guidelines and both spaces are only checked for presence and are
            // not kept in the binding.
            if (((Barrier) ha.c_2.B(itemView, R.id.barrier_avatar)) != null) {
                missingId = R.id.group_avatar;
                Group group = (Group) ha.c_2.B(itemView, R.id.group_avatar);
                if (group != null) {
                    missingId = R.id.group_avatar_wide;
                    Group groupWide = (Group) ha.c_2.B(itemView, R.id.group_avatar_wide);
                    if (groupWide != null) {
                        missingId = R.id.guideline_end;
                        if (((Guideline) ha.c_2.B(itemView, R.id.guideline_end)) != null) {
                            missingId = R.id.guideline_start;
                            if (((Guideline) ha.c_2.B(itemView, R.id.guideline_start)) != null) {
                                missingId = R.id.image_view_recipient;
                                ImageView recipientImage = (ImageView) ha.c_2.B(itemView, R.id.image_view_recipient);
                                if (recipientImage != null) {
                                    missingId = R.id.image_view_recipient_mask;
                                    ImageView recipientMask = (ImageView) ha.c_2.B(itemView, R.id.image_view_recipient_mask);
                                    if (recipientMask != null) {
                                        missingId = R.id.image_view_recipient_mask_wide;
                                        ImageView recipientMaskWide = (ImageView) ha.c_2.B(itemView, R.id.image_view_recipient_mask_wide);
                                        if (recipientMaskWide != null) {
                                            missingId = R.id.image_view_recipient_wide;
                                            ImageView recipientImageWide = (ImageView) ha.c_2.B(itemView, R.id.image_view_recipient_wide);
                                            if (recipientImageWide != null) {
                                                missingId = R.id.item_root_container;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ha.c_2.B(itemView, R.id.item_root_container);
                                                if (constraintLayout != null) {
                                                    missingId = R.id.recipient_divider_bottom;
                                                    View dividerBottom = ha.c_2.B(itemView, R.id.recipient_divider_bottom);
                                                    if (dividerBottom != null) {
                                                        missingId = R.id.space_avatar;
                                                        if (((Space) ha.c_2.B(itemView, R.id.space_avatar)) != null) {
                                                            missingId = R.id.space_avatar_wide;
                                                            if (((Space) ha.c_2.B(itemView, R.id.space_avatar_wide)) != null) {
                                                                missingId = R.id.text_view_recipient_name;
                                                                TextView textView = (TextView) ha.c_2.B(itemView, R.id.text_view_recipient_name);
                                                                if (textView != null) {
                                                                    CardView cardView = (CardView) itemView;
                                                                    // The inflated root is itself the CardView, so it
                                                                    // becomes the binding's root.
                                                                    RecipientItemBinding recipientItemBinding = new RecipientItemBinding(cardView, group, groupWide, recipientImage, recipientMask, recipientMaskWide, recipientImageWide, constraintLayout, dividerBottom, textView);
                                                                    return new RecipientViewHolder(this, recipientItemBinding);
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
                    }
                }
            }
            // Reached only when a lookup failed. getResourceName turns the id into its resource
            // name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
        // Broadcast and unknown types get a section title row, held with variant 1.
        return new RecipientViewHolder(this, SectionTitleBinding.inflate(inflater, recyclerView));
    }
}
