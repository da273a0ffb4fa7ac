package app.question.order;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.w1_2;

import app.kotlin.checks.Intrinsics;

import kotlin.Unit;

import compat.ViewLayoutCompat;
import viewcompat.ViewStateMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import functions.ErrorMapper;

import lambdas.LambdaBase;

import kotlin.reflect.KProperty;

/**
 * Index 0 replaces the adapter's answers with a new list. Every other index starts a drag for the
 * given holder.
 */
public final class OrderDragStarter extends LambdaBase implements ErrorMapper {

    public final int index;
    public final QuestionOrderFragment fragment;

    public OrderDragStarter(QuestionOrderFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        QuestionOrderFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                List it = (List) input;
                Intrinsics.checkNotNullParameter(it, "it");
                KProperty[] properties = QuestionOrderFragment.delegatedProperties;
                OrderAnswersAdapter adapter = fragment.getAnswersAdapter();
                adapter.getClass();
                ArrayList arrayList = adapter.answers;
                // The list is cleared and refilled rather than replaced, because the touch
                // callback reads this same final list.
                arrayList.clear();
                arrayList.addAll((Collection) it);
                adapter.e();
                fragment.scheduleRefresh();
                return unit;
            }
            default: {
                w1_2 holder = (w1_2) input;
                Intrinsics.checkNotNullParameter(holder, "it");
                KProperty[] properties = QuestionOrderFragment.delegatedProperties;
                g0_2 helper = (g0_2) fragment.itemTouchHelper.getValue();
                f0_2 callback = helper.m;
                RecyclerView recyclerView = helper.r;
                // Movement flags of the item, with relative directions resolved for the layout direction.
                int swipeFlags = callback.b(recyclerView, holder);
                int dragFlags = callback.c;
                // Drag value in the top byte, swipe value in the middle byte, their union in the
                // low byte. For example, drag 3 and swipe 0 give 0x030003.
                int flags = dragFlags << 16 | (swipeFlags << 8 | (swipeFlags | dragFlags) << 0);
                WeakHashMap weakHashMap = ViewStateMap.viewMap;
                int layoutDirection = ViewLayoutCompat.getLayoutDirection(recyclerView);
                // Within each byte, bit 0x10 becomes 0x04 when the layout direction is 0 and 0x08
                // otherwise. Bit 0x20 becomes 0x08 or 0x04. Other bits are kept.
                int relativeFlags = flags & 0x303030;
                if (relativeFlags != 0) {
                    int absoluteFlags = flags & ~relativeFlags;
                    int shiftedFlags;
                    if (layoutDirection == 0) {
                        shiftedFlags = relativeFlags >> 2;
                    } else {
                        int mirroredFlags = relativeFlags >> 1;
                        absoluteFlags |= ~0x303030 & mirroredFlags;
                        shiftedFlags = (mirroredFlags & 0x303030) >> 2;
                    }
                    flags = absoluteFlags | shiftedFlags;
                }
                // With an empty top byte, the call only logs and returns, and no drag starts.
                boolean dragFlagSet = (16711680 & flags) != 0;
                String message;
                if (!dragFlagSet) {
                    message = "Start drag has been called but dragging is not enabled";
                    Log.e("ItemTouchHelper", message);
                    return unit;
                }
                View itemView = holder.a;
                // Only a direct child of helper.r can start a drag.
                if (itemView.getParent() == helper.r) {
                    VelocityTracker velocityTracker = helper.t;
                    // The old tracker is recycled before a new one is obtained, so each drag
                    // starts with a fresh tracker and the old one is returned to the pool.
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                    }
                    helper.t = VelocityTracker.obtain();
                    helper.i = 0.0f;
                    helper.h = 0.0f;
                    helper.s(holder, 2);
                    return unit;
                }
                message = "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.";
                Log.e("ItemTouchHelper", message);
                return unit;
            }
        }
    }
}
