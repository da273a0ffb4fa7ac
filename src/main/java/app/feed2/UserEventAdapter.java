/*
 * Shows a list of user events in a RecyclerView. Each row has an event type label on a tinted
 * background and an HTML description. The description joins the resolved message, an optional
 * submessage and a suffix in the admin_view_disabled colour holding the time-ago text and optional
 * trigger count text. Callers replace the whole list by assigning items, which starts empty; the
 * row count and stable ids are read from it. Rows are inflated from item_user_event into a
 * FrameVariantBinding held by a MessageViewHolder, and the bind method fills that binding from the
 * item at the given position.
 */
package app.feed2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w1_2;

import adapter.WeakFragmentRecyclerAdapter;

import app.ui.binding.FrameVariantBinding;
import app.kotlin.checks.Intrinsics;
import colors.ColorResolver;

import com.engineeringacademy.android.R;

import org.koin.core.component.KoinComponent;

import filters.ExceptionFilter;

import org.koin.core.Koin;

import kotlin.collections.EmptyList;
import kotlin.collections.q_2;

import views.ErrorReporter;

import strings.StringUtils;

import app.util3.CommonUtils;

import java.util.Collection;
import java.util.List;

public final class UserEventAdapter extends WeakFragmentRecyclerAdapter implements KoinComponent {
    /**
     * Read on every count, id and bind call; elements must be UserEventItem or the casts in c and
     * h fail.
     */
    public List items;

    public UserEventAdapter(Fragment fragment) {
        super(fragment);
        this.items = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // PREVENT_WHEN_EMPTY holds back restoring scroll state until the adapter has at least one
        // item, so a restore that arrives before the list is filled is not lost.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        // Stable ids need c to give a consistent id for each item; here they come from eventId.
        setHasStableIds(true);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int b() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long c(int position) {
        // When the lookup gives null or the item's eventId is null, the id falls back to -1.
        UserEventItem userEventItem = (UserEventItem) q_2.G0(position, this.items);
        Integer num = userEventItem != null ? userEventItem.eventId : null;
        return num != null ? num.intValue() : -1L;
    }

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return ExceptionFilter.koinScopeOf((KoinComponent) this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void h(w1_2 viewHolder, int i2) {
        String str;
        MessageViewHolder holder = (MessageViewHolder) viewHolder;
        // Unlike c, this uses a plain get, so the position must lie within items.
        UserEventItem item = (UserEventItem) this.items.get(i2);
        Intrinsics.checkNotNullParameter(item, "item");
        FrameVariantBinding frameVariantBinding = holder.item;
        Context context = frameVariantBinding.toConstraintLayout().getContext();
        String str2 = "";
        String triggerText;
        // The trigger text falls back to an empty string when there is no triggerCount, when it
        // has no string resource, or when formatting throws, for example when the format
        // specifiers do not match the integer args.
        StringWithIntArg stringWithIntArg = item.triggerCount;
        if (stringWithIntArg != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Integer num = stringWithIntArg.stringRes;
            if (num != null) {
                try {
                    // The Integer args are passed as format arguments to the string resource; a
                    // resource "%d times" with args [3] would give "3 times".
                    triggerText = context.getResources().getString(num.intValue(), ((Collection) stringWithIntArg.args).toArray(new Integer[0]));
                    Intrinsics.checkNotNullExpressionValue(triggerText, "{\n                contex\u2026pedArray())\n            }");
                } catch (Exception unused) {
                    triggerText = "";
                }
            } else {
                triggerText = "";
            }
        } else {
            triggerText = "";
        }
        int resolveColor = ColorResolver.resolve(context, R.color.admin_view_disabled);
        Intrinsics.checkNotNullExpressionValue(context, "context");
        FullMessage fullMessage = item.message;
        fullMessage.getClass();
        StringWithStringArg stringWithStringArg = fullMessage.submessage;
        // The submessage is optional; when present it is joined after the main message with a
        // single space.
        String resolve = stringWithStringArg != null ? stringWithStringArg.resolve(context) : null;
        String resolve2 = fullMessage.message.resolve(context);
        if (resolve != null) {
            resolve2 = StringUtils.join(resolve2, " ", resolve);
        }
        // Only the suffix " - timeAgo triggerText" sits inside the font tag, with the resolved
        // colour int written straight into the color attribute; with no trigger text the suffix
        // ends in a trailing space.
        String str3 = resolve2 + " <font color='" + resolveColor + "'> - " + item.timeAgo + " " + triggerText + "</font>";
        FrameVariantBinding frameVariantBinding2 = holder.item;
        TextView textView = (TextView) frameVariantBinding2.firstView;
        textView.setBackgroundTintList(ColorResolver.getColorStateList(item.colorRes, context));
        Number number = item.typeRes;
        // A missing typeRes sets the label to an empty string, so a recycled row does not keep
        // text from its previous item.
        if (number != null && (str = context.getString(number.intValue())) != null) {
            str2 = str;
        }
        textView.setText(str2);
        ((TextView) frameVariantBinding2.secondView).setText(CommonUtils.fromHtmlCompat(str3, 63));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final w1_2 i(RecyclerView parent, int i2) {
        String resourceName;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_event, parent, false);
        // i4 always holds the id being looked up, so when a lookup fails the exception below names
        // that exact view.
        int i4 = R.id.event_description_text_view;
        TextView textView = (TextView) ErrorReporter.findChildViewById(inflate, i4);
        if (textView != null) {
            i4 = R.id.event_type_text_view;
            TextView textView2 = (TextView) ErrorReporter.findChildViewById(inflate, i4);
            if (textView2 != null) {
                // The inflated root is passed twice, once as the binding's root and once as its
                // layout field.
                return new MessageViewHolder(new FrameVariantBinding((ConstraintLayout) inflate, textView, textView2, (ConstraintLayout) inflate));
            }
        }
        resourceName = inflate.getResources().getResourceName(i4);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
