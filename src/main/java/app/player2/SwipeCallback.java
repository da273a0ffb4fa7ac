/*
 * Makes rows of a RecyclerView swipe toward the start edge to reveal action buttons instead of
 * being dismissed. The constructor attaches an ItemTouchHelper and installs a gesture detector and
 * a touch listener that receive this callback. onChildDraw builds each row's buttons once per
 * position, caches them in buttonsMap and sets the shared buttonWidth. It then scales the finger
 * distance so the row slides just far enough to show them, and paints them in the gap. onSwiped
 * moves the chosen row's buttons into items, empties the cache and queues the previously swiped
 * position for a redraw. The buttons themselves depend on the MessageSwipeCallback kind.
 */
package app.player2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.badges.UserAccountViewHolder;
import app.config.FileIo;
import app.coursedetails.TouchActionListener;
import views.ErrorReporter;
import app.gesture.MultiGestureListener;
import app.messages2.MessageListActions;
import app.messages2.MessageFolderFragment;
import app.messages2.MessageSwipeCallback;
import app.ui.binding.CardVariantBinding;
import app.util.LocaleUtils;
import profile.AccountSelectedLambda;
import profile.SwitchAccountView;

import com.engineeringacademy.android.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Buttons per adapter position, filled while drawing and cleared after each swipe so they are
     * rebuilt next time.
     */
    public final LinkedHashMap buttonsMap;
    /**
     * One width for all rows, set when a row's buttons are first built, so the most recently built
     * row decides it.
     */
    public int buttonWidth;
    public final GestureDetector gestureDetector;
    public List items;
    /**
     * Positions whose rows must be redrawn; a position already queued is not added again.
     */
    public final UniqueIntList pendingRemovals;
    /**
     * Last swiped layout position, or a negative position seen while drawing; starts at -1.
     */
    public int previousPosition;
    /**
     * Held weakly so this callback does not keep the list alive; get returns null once the list is
     * gone, which flushPendingRemovals checks.
     */
    public final WeakReference recyclerViewRef;
    /**
     * Returned as-is by getSwipeThreshold; starts at one half and is replaced after a swipe that
     * has buttons.
     */
    public float swipeThreshold;

    public SwipeCallback(Context context, RecyclerView recyclerView) {
        // No drag directions (0) and swipe toward the start edge only (16 is
        // ItemTouchHelper.START).
        super(0, 16);
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerViewRef = new WeakReference(recyclerView);
        MultiGestureListener multiGestureListener = new MultiGestureListener(6, this);
        this.items = new ArrayList();
        this.gestureDetector = new GestureDetector(context, multiGestureListener);
        this.previousPosition = -1;
        this.swipeThreshold = 0.5f;
        this.buttonsMap = new LinkedHashMap();
        this.pendingRemovals = new UniqueIntList();
        TouchActionListener touchActionListener = new TouchActionListener(2, this);
        this.buttonWidth = ErrorReporter.dpToPx(50.0f);
        RecyclerView recyclerView2 = (RecyclerView) this.recyclerViewRef.get();
        // Attaching makes the helper call this object's swipe, move and draw methods for the list.
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView2);
        recyclerView.setOnTouchListener(touchActionListener);
    }

    public final void flushPendingRemovals() {
        // Synchronized on this, so two flushes cannot drain the queue at the same time.
        synchronized (this) {
            while (!this.pendingRemovals.isEmpty()) {
                Integer numPoll = (Integer) this.pendingRemovals.poll();
                if (numPoll == null) {
                    return;
                }
                int iIntValue = numPoll.intValue();
                // onSwiped can queue -1 on the first swipe; it is skipped here.
                if (iIntValue > -1) {
                    RecyclerView recyclerView = (RecyclerView) this.recyclerViewRef.get();
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            // Asks the adapter to rebind that row, which redraws it.
                            adapter.notifyItemChanged(iIntValue);
                        }
                    }
                }
            }
        }
    }

    public abstract boolean isSwipeable(RecyclerView.ViewHolder viewHolder);

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // 0 means no swipe direction, so rows the subclass rejects cannot be swiped.
        return !isSwipeable(viewHolder) ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final float getSwipeEscapeVelocity(float f) {
        // A fling one tenth as fast as the default escape velocity already counts as a swipe.
        return 0.1f * f;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return this.swipeThreshold;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final float getSwipeVelocityThreshold(float f) {
        // Raises the cap on computed fling velocity tenfold.
        return f * 10.0f;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int adapterPosition = viewHolder.getAdapterPosition();
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
        // A row with no adapter position, such as one being removed, stores it in previousPosition
        // and returns before super, so this frame draws neither buttons nor the default offset.
        if (adapterPosition < 0) {
            this.previousPosition = adapterPosition;
            return;
        }
        // 1 is ItemTouchHelper.ACTION_STATE_SWIPE. The sign test keeps only swipes toward the
        // start edge: negative dX in LTR, positive in RTL.
        if (i == 1 && ((LocaleUtils.isRtl() ? -1 : 1) * f < 0.0f)) {
            ArrayList arrayList = new ArrayList();
            List buttons = arrayList;
            LinkedHashMap linkedHashMap = this.buttonsMap;
            // Buttons are built only the first time a position is drawn after the cache was
            // cleared.
            if (!linkedHashMap.containsKey(Integer.valueOf(adapterPosition))) {
                // This base class relies on being a MessageSwipeCallback, whose kind and owner
                // choose which buttons to build.
                MessageSwipeCallback messageSwipeCallback = (MessageSwipeCallback) this;
                int i2 = messageSwipeCallback.kind;
                Object owner = messageSwipeCallback.owner;
                switch (i2) {
                    case 0:
                        MessageFolderFragment messageFolderFragment = (MessageFolderFragment) owner;
                        Context context = messageFolderFragment.getContext();
                        // Without a context no button is added, and the empty list is still cached
                        // for this position.
                        if (context == null) {
                            break;
                        } else {
                            String string2 = messageFolderFragment.getString(R.string.dialog_action_delete);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.dialog_action_delete)");
                            int color = ContextCompat.getColor(context, R.color.red);
                            MessageListActions messageFolderAction = new MessageListActions(messageFolderFragment, 4);
                            arrayList.add(new SwipeButton(string2, color, null, 0.0f, messageFolderAction));
                            break;
                        }
                    default:
                        // The swiped card background depends on the text direction and on the
                        // account view's isDismissible flag.
                        int i3 = LocaleUtils.isRtl()
                                ? ((SwitchAccountView) owner).isDismissible ? R.drawable.light_bg_user_account_swiped_rtl
                                : R.drawable.bg_user_account_swiped_rtl
                                : ((SwitchAccountView) owner).isDismissible ? R.drawable.light_bg_user_account_swiped_ltr
                                : R.drawable.bg_user_account_swiped_ltr;
                        UserAccountViewHolder userAccountViewHolder = viewHolder instanceof UserAccountViewHolder ? (UserAccountViewHolder) viewHolder : null;
                        CardVariantBinding cardVariantBinding;
                        View constraintLayout = (userAccountViewHolder != null && (cardVariantBinding = userAccountViewHolder.binding) != null)
                                ? (ConstraintLayout) cardVariantBinding.container : null;
                        // Only a UserAccountViewHolder with a binding gets the new background;
                        // other holders keep theirs.
                        if (constraintLayout != null) {
                            Context applicationContext = ((SwitchAccountView) owner).context;
                            constraintLayout.setBackground(ContextCompat.getDrawable(applicationContext, i3));
                        }
                        SwitchAccountView switchAccountView = (SwitchAccountView) owner;
                        String string3 = switchAccountView.context.getString(R.string.dialog_action_delete);
                        Context accountContext = switchAccountView.context;
                        int color2 = ContextCompat.getColor(accountContext, R.color.red);
                        float dimension = accountContext.getResources().getDimension(R.dimen.radius_button_default);
                        Resources resources = accountContext.getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_delete, null);
                        // The bitmap is null if the drawable cannot be loaded, and the button then
                        // draws its text instead.
                        Bitmap bitmap = drawable != null ? FileIo.drawableToBitmap(drawable) : null;
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.dialog_action_delete)");
                        AccountSelectedLambda accountSelectedLambda = new AccountSelectedLambda(switchAccountView, 0);
                        arrayList.add(new SwipeButton(string3, color2, bitmap, dimension, accountSelectedLambda));
                        break;
                }
                // Cached before measuring, so later frames of the same swipe take the else branch
                // and keep the buttonWidth computed here.
                linkedHashMap.put(Integer.valueOf(adapterPosition), buttons);
                Paint paint = new Paint();
                float width = 0.0f;
                // Text buttons add their text width; icon buttons add the icon width.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    SwipeButton swipeButton = (SwipeButton) it.next();
                    Bitmap icon = swipeButton.icon;
                    if (icon != null) {
                        width += icon.getWidth();
                    } else {
                        paint.setTextSize(swipeButton.textSize);
                        width += paint.measureText(swipeButton.text);
                    }
                }
                // Measured width plus dpToPx(20) on each side, raised to at least dpToPx(50) per
                // button just built. E.g. text 80,
                // padding 20: 120.
                int totalWidth = (int) (width + ErrorReporter.dpToPx(20.0f) * 2);
                int iDpToPx = ErrorReporter.dpToPx(50.0f);
                int minWidth = arrayList.size() * iDpToPx;
                // With no buttons minWidth is 0, so the width is just the two paddings.
                this.buttonWidth = totalWidth < minWidth ? minWidth : totalWidth;
            } else {
                // buttons stays the new empty list if null was stored for this position.
                List list = (List) linkedHashMap.get(Integer.valueOf(adapterPosition));
                if (list != null) {
                    buttons = list;
                }
            }
            // Scale the swipe distance so the buttons fill buttonWidth
            f = ((buttons.size() * f) * this.buttonWidth) / view.getWidth();
            if (LocaleUtils.isRtl()) {
                float left = view.getLeft();
                // Each button gets an equal share of the scaled distance, laid out from the row's
                // left edge rightwards.
                float size = f / buttons.size();
                Iterator it2 = buttons.iterator();
                while (it2.hasNext()) {
                    SwipeButton swipeButton2 = (SwipeButton) it2.next();
                    float f3 = left + size;
                    swipeButton2.draw(canvas, new RectF(left, view.getTop(), f3, view.getBottom()), adapterPosition);
                    left = f3;
                }
            } else {
                float right = view.getRight();
                // dX is negative here, so size2 is a positive width; buttons are placed leftwards
                // from the row's right edge, the first in the list outermost.
                float size2 = (f * (-1)) / buttons.size();
                Iterator it3 = buttons.iterator();
                while (it3.hasNext()) {
                    SwipeButton swipeButton3 = (SwipeButton) it3.next();
                    float f4 = right - size2;
                    swipeButton3.draw(canvas, new RectF(f4, view.getTop(), right, view.getBottom()), adapterPosition);
                    right = f4;
                }
            }
        }
        // Runs with the scaled dX, so the row itself slides only as far as the buttons need.
        super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, i, z);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Dragging is disabled, so no move is ever accepted.
        return false;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (!isSwipeable(viewHolder)) {
            return;
        }
        int layoutPosition = viewHolder.getLayoutPosition();
        if (this.previousPosition != layoutPosition) {
            // Swiping a different row queues the previous one for a redraw; the first swipe queues
            // -1, which the flush skips.
            this.pendingRemovals.add(Integer.valueOf(this.previousPosition));
        }
        this.previousPosition = layoutPosition;
        List list = (List) this.buttonsMap.get(Integer.valueOf(layoutPosition));
        if (list == null) {
            list = new ArrayList();
        }
        // Falls back to an empty list when this row had no cached buttons.
        this.items = list;
        // Emptying the cache makes every row rebuild its buttons on its next swipe.
        this.buttonsMap.clear();
        if (this.items.isEmpty()) {
            // With no buttons the threshold stays as it was, and queued positions wait until a
            // later swipe that has buttons.
            return;
        }
        // E.g. buttonWidth 120 gives 60.0, which getSwipeThreshold then returns.
        this.swipeThreshold = this.buttonWidth * 0.5f;
        flushPendingRemovals();
    }
}
