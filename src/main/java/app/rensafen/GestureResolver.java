/*
 * Resolves which view should receive a gesture at a screen point, and which gesture type to record
 * for it. findGestureTarget hit-tests a ViewTarget and recurses into a group's children from the
 * last index to the first, keeping the hit from the child with the highest Z. When no child hits,
 * createGestureTarget decides the result for the view itself. That step passes most gesture types
 * through unchanged, but rewrites FLING into SCROLL or SWIPE for recognized widgets and returns
 * null otherwise, which lets a fling move up to the nearest ancestor that accepts it. Results are
 * Pair2 values of the target and the gesture string.
 */
package app.rensafen;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsSeekBar;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import di.providers.UserProvider;

import kotlin.Result;
import base.Results;
import base.Pair2;

import java.lang.ref.Reference;

import text.StringMatching;

import coroutines.CoroutineUtils;
import functions.ValueProvider;

public final class GestureResolver {
    public final ValueProvider dispatcher = UserProvider.INSTANCE;

    /**
     * Returns null when the point misses the view, the view is hidden or has a "com.instabug"
     * class, or it is a non-interactive group. A view that is not a group is resolved directly; a
     * group prefers the best child result over itself.
     */
    public static Pair2 findGestureTarget(ViewTarget viewTarget, float rawX, float rawY, String gestureType) {
        boolean z;

        Reference weakReference = viewTarget.originView;
        Object obj = weakReference.get();
        if (obj == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        // Views whose class name starts with "com.instabug" (case-sensitive) are never targets,
        // and neither are their children, because the method returns before recursing.
        if (!StringMatching.startsWith(((View) obj).getClass().getName(), "com.instabug", false)) {
            Object visibleObj = weakReference.get();
            if (visibleObj == null) {
                throw new IllegalArgumentException("Origin View is null".toString());
            }
            // Visibility 0 is View.VISIBLE, so INVISIBLE and GONE views fail the hit test.
            if (((View) visibleObj).getVisibility() == 0) {
                Object obj2 = weakReference.get();
                if (obj2 == null) {
                    throw new IllegalArgumentException("Origin View is null".toString());
                }
                View view = (View) obj2;
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int i2 = location[0];
                int i3 = location[1];
                int width = view.getWidth();
                int height = view.getHeight();
                // Bounds are inclusive on every edge: a view at screen x 100 with width 50 accepts
                // rawX from 100 through 150 and rejects 150.5.
                z = !(rawX < i2) && !(rawX > i2 + width) && !(rawY < i3) && !(rawY > i3 + height);
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        if (!z || childHasNoInteractiveUI(weakReference)) {
            return null;
        }
        Object targetObj = weakReference.get();
        if (targetObj == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        // A leaf view has no children to search, so its own gesture target is the answer.
        if (!((View) targetObj instanceof ViewGroup)) {
            return createGestureTarget(viewTarget, gestureType);
        }
        ViewTarget parentTarget = (DefaultViewTarget) viewTarget;
        Reference parentReference = parentTarget.originView;
        Object parentObj = parentReference.get();
        if (parentObj == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        View parentView = (View) parentObj;
        ViewGroup group = parentView instanceof ViewGroup ? (ViewGroup) parentView : null;
        int index = (group != null ? group.getChildCount() : 0) - 1;
        Pair2 found = null;
        float f2 = 0.0f;
        boolean z2 = true;
        // Walk the children from the top-most one down, preferring hits with a higher z
        for (; -1 < index; index--) {
            Object obj3 = parentReference.get();
            if (obj3 == null) {
                throw new IllegalArgumentException("Origin View is null".toString());
            }
            View parent = (View) obj3;
            Object child;
            try {
                ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (parentGroup != null) {
                    View childAt = parentGroup.getChildAt(index);
                    if (childAt != null) {
                        child = new DefaultViewTarget(childAt, parentTarget.transformer);
                    } else {
                        child = null;
                    }
                } else {
                    child = null;
                }
            } catch (Throwable th) {
                child = CoroutineUtils.failure(th);
            }
            // A child that could not be read becomes null, and a null child is not visited.
            if (child instanceof Result.Failure) {
                child = null;
            }
            ViewTarget childTarget = (ViewTarget) child;
            boolean shouldVisit;
            if (childTarget != null) {
                // z2 stays true until the first hit, so every child is searched until something
                // hits; after that, only children with a Z strictly greater than the best hit so
                // far are tried. Example: with children at index 1 (Z 0) and index 0 (Z 4), index
                // 1 hits first and sets f2 to 0. Index 0 is still tried and replaces the result if
                // it also hits, but a Z of 0 there would be skipped.
                if (!z2) {
                    Object obj4 = childTarget.originView.get();
                    if (obj4 == null) {
                        throw new IllegalArgumentException("Origin View is null".toString());
                    }
                    shouldVisit = ((View) obj4).getZ() > f2;
                } else {
                    shouldVisit = true;
                }
            } else {
                shouldVisit = false;
            }
            if (shouldVisit) {
                if (childTarget == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                Pair2 childResult = findGestureTarget(
                        childTarget,
                        rawX,
                        rawY,
                        gestureType);
                if (childResult != null) {
                    Object obj5 = childTarget.originView.get();
                    if (obj5 == null) {
                        throw new IllegalArgumentException("Origin View is null".toString());
                    }
                    // The Z recorded is the direct child's, even when its result came from a
                    // deeper descendant.
                    f2 = ((View) obj5).getZ();
                    found = childResult;
                    z2 = false;
                }
            }
        }
        // With no child hit, the group itself is offered to createGestureTarget, which may still
        // return null for FLING.
        return found == null ? createGestureTarget(viewTarget, gestureType) : found;
    }

    // True for a non-clickable group whose only content is at most one non-clickable, non-group child
    private static boolean childHasNoInteractiveUI(Reference originView) {
        boolean z;
        try {
            Object obj = originView.get();
            if (obj == null) {
                throw new IllegalArgumentException("Origin View is null".toString());
            }
            View view = (View) obj;
            if (view instanceof ViewGroup
                    && !((ViewGroup) view).isClickable() && !((ViewGroup) view).isLongClickable()) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                int nonContainers = 0;
                int lastNonContainerIndex = -1;
                boolean hasContainer = false;
                // The scan stops at the first group child, since any nested container means the
                // group may hold interactive UI.
                for (int index = 0; index < childCount; index++) {
                    if (group.getChildAt(index) instanceof ViewGroup) {
                        hasContainer = true;
                        break;
                    }
                    nonContainers++;
                    lastNonContainerIndex = index;
                }
                // More than one plain child also gives false, so a non-clickable layout holding
                // two TextViews is still searched.
                if (!hasContainer && nonContainers <= 1) {
                    // An empty non-clickable group counts as having no interactive UI and is
                    // dropped from hit testing.
                    if (lastNonContainerIndex == -1) {
                        return true;
                    }
                    View lastNonContainer = group.getChildAt(lastNonContainerIndex);
                    return !(lastNonContainer.isClickable() || lastNonContainer.isLongClickable());
                }
            }
            z = false;
        } catch (Throwable th) {
            // A caught throwable is wrapped as a failure; when it carries an exception the result
            // is false, so the caller goes on with the normal search.
            Object failure = CoroutineUtils.failure(th);
            z = (Boolean) (Results.exceptionOrNull(failure) != null ? Boolean.FALSE : failure);
        }
        return z;
    }

    /**
     * Maps a resolved view to the gesture to record. Every type except FLING is paired unchanged.
     * FLING becomes SCROLL on scroll containers and SWIPE on switches, seek bars and view pagers,
     * and is null elsewhere.
     */
    public static Pair2 createGestureTarget(ViewTarget viewTarget, String gestureType) {
        Pair2 pair2;
        if ("FLING".equals(gestureType)) {
            Reference obj = viewTarget.originView;
            Object obj2 = obj.get();
            if (obj2 == null) {
                throw new IllegalArgumentException("Origin View is null".toString());
            }
            View view = (View) obj2;
            // RecyclerView and TabLayout are matched by exact class name, so their subclasses do
            // not count as scrollable here, unlike the instanceof checks.
            boolean isScrollableView = view instanceof ScrollView || view instanceof HorizontalScrollView
                    || view instanceof GridView || view instanceof ListView || view instanceof WebView
                    || view instanceof NestedScrollView
                    || view.getClass().getName().equals("androidx.recyclerview.widget.RecyclerView")
                    || view.getClass().getName().equals("com.google.android.material.tabs.TabLayout");
            if (isScrollableView) {
                pair2 = new Pair2(viewTarget, "SCROLL");
            } else {
                Object obj3 = obj.get();
                if (obj3 == null) {
                    throw new IllegalArgumentException("Origin View is null".toString());
                }
                View swipeView = (View) obj3;
                // A null result for a fling makes findGestureTarget in the parent fall back to the
                // parent itself, so the fling moves up the hierarchy.
                pair2 = swipeView instanceof SwitchCompat || swipeView instanceof AbsSeekBar || swipeView instanceof ViewPager
                        ? new Pair2(viewTarget, "SWIPE") : null;
            }
        } else {
            pair2 = new Pair2(viewTarget, gestureType);
        }
        return pair2;
    }
}
