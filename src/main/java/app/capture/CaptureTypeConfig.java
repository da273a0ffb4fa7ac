/*
 * Turns caller-supplied capture type codes into a list of ViewMatcher singletons. The list is kept
 * in the shared static field captureTypes, which setCaptureTypes overwrites on each call.
 */
package app.capture;

import app.kotlin.checks.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.c0_2;
import kotlin.collections.s_2;
import kotlin.collections.SetsKt;

public final class CaptureTypeConfig {
    public static List captureTypes = s_2.a;
    public static final CaptureTypeConfig INSTANCE;

    /**
     * Codes pass through a set, so duplicates collapse and, when several codes are given,
     * first-seen order holds. They are then mapped twice: 1 to 3 to EditTextMatcher, 2 to 4 to
     * TextViewMatcher, and 3 to 5 to ImageViewMatcher, and any other code is dropped. For example,
     * (1, 3, 1) gives the set {1, 3}, then [3, 5], then [EditTextMatcher, ImageViewMatcher].
     */
    public final void setCaptureTypes(int... iArr) {
        int length = iArr.length;
        Set set = null;
        if (length == 0) {
            set = SetsKt.emptySet();
        } else if (length != 1) {
            Set linkedHashSet = new LinkedHashSet(Intrinsics.mapCapacity(iArr.length));
            for (int valueOf : iArr) {
                linkedHashSet.add(Integer.valueOf(valueOf));
            }
            set = linkedHashSet;
        } else {
            set = c0_2.I(Integer.valueOf(iArr[0]));
        }
        // The types are dropped when none is given or all of them are 0
        boolean z = true;
        if (!set.isEmpty()) {
            Iterator it = set.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((Number) it.next()).intValue() != 0) {
                    z = false;
                    break;
                }
            }
        }
        if (z) {
            set = null;
        }
        // A non-null set always ends at this branch's return, even when no code maps; for example,
        // (4) stores an empty list rather than s_2.a.
        if (set != null) {
            Collection arrayList = new ArrayList();
            Iterator it2 = set.iterator();
            while (it2.hasNext()) {
                int intValue = ((Number) it2.next()).intValue();
                Integer a = intValue != 1 ? intValue != 2 ? intValue != 3 ? null : Integer.valueOf(5) : Integer.valueOf(4) : Integer.valueOf(3);
                if (a != null) {
                    arrayList.add(a);
                }
            }
            int defaultType = ViewMatcher.DEFAULT;
            Collection arrayList2 = new ArrayList();
            Iterator it3 = ((List) arrayList).iterator();
            while (it3.hasNext()) {
                int intValue2 = ((Number) it3.next()).intValue();
                ViewMatcher a2 = intValue2 != 2 ? intValue2 != 3 ? intValue2 != 4 ? intValue2 != 5 ? null : ImageViewMatcher.INSTANCE : TextViewMatcher.INSTANCE : EditTextMatcher.INSTANCE : PrivateViewMatcher.INSTANCE;
                if (a2 != null) {
                    arrayList2.add(a2);
                }
            }
            List<ViewMatcher> list = (List) arrayList2;
            if (list != null) {
                captureTypes = list;
                return;
            }
        }
        // Reached only when no codes are given or all of them are 0, and it restores the field's
        // initial value.
        captureTypes = s_2.a;
    }

    static {
        CaptureTypeConfig captureTypeConfig = new CaptureTypeConfig();
        INSTANCE = captureTypeConfig;
    }
}
