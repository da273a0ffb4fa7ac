/*
 * RecyclerView adapter for the chosen recipients on the message-send screen. It keeps a
 * replaceable list of RecipientItemViewModel entries and creates one holder per row from the
 * item_recipient_selected layout, after checking that every expected child view exists. It fills
 * each row with the recipient's avatar and name: course recipients use the wide avatar views, and
 * every other type uses the regular ones. Row taps and remove-button taps get listeners built from
 * this adapter, and avatar images go through an ImageLoader fetched lazily from Koin.
 */
package app.messages4;

import app.player.ActionClickListener;
import gesture.BoundClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w1_2;

import app.ui.binding.RecipientItemBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.q_2;

import app.messages.AvatarBinder;
import app.messages.RecipientItemViewModel;
import app.feedback.ImageLoader;
import app.kotlin.checks.Intrinsics;
import kotlin.LazyKt;
import app.discussion.KoinServiceProvider;
import app.flow.store.FlowTask;
import adapter.WeakFragmentRecyclerAdapter;

import kotlin.Lazy;

import filters.ExceptionFilter;

import views.ErrorReporter;

import functions.ErrorMapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class RecipientAdapter extends WeakFragmentRecyclerAdapter implements KoinComponent {
    /**
     * Callback taking a RecipientItemViewModel, supplied at construction.
     */
    public final Function1<? super RecipientItemViewModel, ?> eventHandler;
    /**
     * Holds the image loader, resolved through KoinServiceProvider on first use; SYNCHRONIZED
     * means the initializer runs at most once even when several threads ask at the same time.
     */
    public final Lazy recipientImageLoader;
    /**
     * Public and mutable: MessageStateHandler replaces the whole list when recipients change, so
     * each call reads whatever list is current.
     */
    public List recipients = new ArrayList();
    /**
     * No-argument callback supplied at construction as flowTask.
     */
    public final Function0 recipientEvents;

    public RecipientAdapter(Fragment fragment, Function0<?> flowTask, Function1<? super RecipientItemViewModel, ?> messageStateHandler) {
        super(fragment);
        // Only the fragment is null-checked; both callbacks are stored as given.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.recipientEvents = flowTask;
        this.eventHandler = messageStateHandler;
        this.recipientImageLoader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider(this, 11));
        p(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        o();
    }

    @Override
    public final int b() {
        // Returns the size of the current recipient list, so the count changes as soon as the list
        // is replaced.
        return this.recipients.size();
    }

    /**
     * The recipient id serves as the row id, for example 42 for a recipient with id 42, and -1 is
     * returned when the lookup at position i gives null.
     */
    @Override
    public final long c(int i) {
        RecipientItemViewModel recipientItemViewModel = (RecipientItemViewModel) q_2.G0(i, this.recipients);
        if (recipientItemViewModel != null) {
            return recipientItemViewModel.recipientId;
        }
        return -1;
    }

    @Override
    public final Koin getKoin() {
        // Supplies the Koin container for this component through ExceptionFilter.koinOf.
        return ExceptionFilter.koinOf(this);
    }

    /**
     * Fills a row for position i; when the lookup yields null, nothing on the holder is changed.
     */
    @Override
    public final void h(w1_2 viewHolder, int i) {
        AvatarBinder avatarBinder;
        RecipientViewHolder recipientViewHolder = (RecipientViewHolder) viewHolder;
        RecipientItemViewModel recipientItemViewModel = (RecipientItemViewModel) q_2.G0(i, this.recipients);
        if (recipientItemViewModel != null) {
            // Course recipients get the wide avatar group and images; all other types, unknown
            // included, get the standard ones.
            if (recipientItemViewModel.type == RecipientType.course) {
                RecipientItemBinding recipientItemBinding = recipientViewHolder.binding;
                Group group = recipientItemBinding.groupAvatarWide;
                Intrinsics.checkNotNullExpressionValue(group, "groupAvatarWide");
                ImageView imageView = recipientItemBinding.imageViewRecipientWide;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageViewRecipientWide");
                ImageView imageView2 = recipientItemBinding.imageViewRecipientMaskWide;
                Intrinsics.checkNotNullExpressionValue(imageView2, "imageViewRecipientMaskWide");
                avatarBinder = new AvatarBinder(group, imageView, imageView2);
            } else {
                RecipientItemBinding recipientItemBinding2 = recipientViewHolder.binding;
                Group group2 = recipientItemBinding2.groupAvatar;
                Intrinsics.checkNotNullExpressionValue(group2, "groupAvatar");
                ImageView imageView3 = recipientItemBinding2.imageViewRecipient;
                Intrinsics.checkNotNullExpressionValue(imageView3, "imageViewRecipient");
                ImageView imageView4 = recipientItemBinding2.imageViewRecipientMask;
                Intrinsics.checkNotNullExpressionValue(imageView4, "imageViewRecipientMask");
                avatarBinder = new AvatarBinder(group2, imageView3, imageView4);
            }
            AvatarBinder avatarBinder2 = avatarBinder;
            // The holder's own adapter reference is used for the image loader and the listeners;
            // holders created by i() hold this adapter.
            RecipientAdapter recipientAdapter = recipientViewHolder.adapter;
            // The lazy value is cast to ImageLoader here, so the first bind triggers the Koin
            // lookup.
            avatarBinder2.bind(recipientItemViewModel, (ImageLoader) recipientAdapter.recipientImageLoader.getValue());
            String displayName = recipientItemViewModel.displayName;
            RecipientItemBinding recipientItemBinding3 = recipientViewHolder.binding;
            // Sets the name, then attaches a new remove listener bound to this exact recipient on
            // every bind, replacing the one from the row's previous content.
            recipientItemBinding3.textViewRecipientName.setText(displayName);
            ((ImageView) recipientItemBinding3.recipientRemoveButton).setOnClickListener(new BoundClickListener(6, recipientAdapter, recipientItemViewModel));
            ActionClickListener actionClickListener = new ActionClickListener(16, recipientAdapter);
            // The whole row gets a listener built from the adapter only, not from the recipient.
            recipientItemBinding3.root.setOnClickListener(actionClickListener);
        }
    }

    /**
     * Inflates a row into the parent without attaching it, then checks each expected child in a
     * fixed order; the first one missing is recorded in i2 and reported by name. The barrier,
     * guidelines and spaces must exist but are not kept in the binding.
     */
    @Override
    public final w1_2 i(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_recipient_selected, recyclerView, false);
        // Starts at the barrier id, so a layout without the barrier falls straight through to the
        // exception with that id.
        int i2 = R.id.barrier_avatar;
        if (((Barrier) ErrorReporter.findChildViewById(inflate, R.id.barrier_avatar)) != null) {
            Group group = (Group) ErrorReporter.findChildViewById(inflate, R.id.group_avatar);
            if (group != null) {
                Group group2 = (Group) ErrorReporter.findChildViewById(inflate, R.id.group_avatar_wide);
                if (group2 != null) {
                    if (((Guideline) ErrorReporter.findChildViewById(inflate, R.id.guideline_end)) != null) {
                        if (((Guideline) ErrorReporter.findChildViewById(inflate, R.id.guideline_start)) != null) {
                            ImageView imageView = (ImageView) ErrorReporter.findChildViewById(inflate, R.id.image_view_recipient);
                            if (imageView != null) {
                                ImageView imageView2 = (ImageView) ErrorReporter.findChildViewById(inflate, R.id.image_view_recipient_mask);
                                if (imageView2 != null) {
                                    ImageView imageView3 = (ImageView) ErrorReporter.findChildViewById(inflate, R.id.image_view_recipient_mask_wide);
                                    if (imageView3 != null) {
                                        ImageView imageView4 = (ImageView) ErrorReporter.findChildViewById(inflate, R.id.image_view_recipient_wide);
                                        if (imageView4 != null) {
                                            // The root is cast to ConstraintLayout and passed
                                            // twice to the binding constructor.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            ImageView imageView5 = (ImageView) ErrorReporter.findChildViewById(inflate, R.id.recipient_remove_button);
                                            if (imageView5 != null) {
                                                if (((Space) ErrorReporter.findChildViewById(inflate, R.id.space_avatar)) != null) {
                                                    if (((Space) ErrorReporter.findChildViewById(inflate, R.id.space_avatar_wide)) != null) {
                                                        TextView textView = (TextView) ErrorReporter.findChildViewById(inflate, R.id.text_view_recipient_name);
                                                        if (textView != null) {
                                                            // Every lookup succeeded; the holder keeps this
                                                            // adapter and the new binding.
                                                            return new RecipientViewHolder(this, new RecipientItemBinding(constraintLayout, group, group2, imageView, imageView2, imageView3, imageView4, constraintLayout, imageView5, textView));
                                                        }
                                                        i2 = R.id.text_view_recipient_name;
                                                    } else {
                                                        i2 = R.id.space_avatar_wide;
                                                    }
                                                } else {
                                                    i2 = R.id.space_avatar;
                                                }
                                            } else {
                                                i2 = R.id.recipient_remove_button;
                                            }
                                        } else {
                                            i2 = R.id.image_view_recipient_wide;
                                        }
                                    } else {
                                        i2 = R.id.image_view_recipient_mask_wide;
                                    }
                                } else {
                                    i2 = R.id.image_view_recipient_mask;
                                }
                            } else {
                                i2 = R.id.image_view_recipient;
                            }
                        } else {
                            i2 = R.id.guideline_start;
                        }
                    } else {
                        i2 = R.id.guideline_end;
                    }
                } else {
                    i2 = R.id.group_avatar_wide;
                }
            } else {
                i2 = R.id.group_avatar;
            }
        }
        // Builds the error from the resource name of whichever id was left in i2, for example the
        // name of R.id.space_avatar when only that Space is absent.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
