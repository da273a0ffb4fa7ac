/*
 * Mutable screen state for the unit container: course and unit ids, the last viewed unit,
 * full-screen and completing flags, both sheet toggle states, pending feedback text and its unit,
 * a unit cache and the last completion result paired with an Integer. Ids and the shown position
 * start at -1 to mark "none", the sheet states start null and the feedback text starts empty.
 * equals compares all twelve fields, the cache by its contents. Adding to the cache or changing
 * any field therefore changes equality.
 */
package app.unit.ui;

import app.feedback.ToggleState;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UnitState {
    public int courseId;
    public int unitId;
    public int lastUnitViewedId;
    public boolean isFullScreen;
    /**
     * -1 until a unit position has been shown.
     */
    public int previouslyShownUnitPosition;

    /**
     * Null means no toggle state has been recorded for the sheet yet; the same holds for
     * feedbackSheetState.
     */
    public ToggleState questionSheetState;

    public ToggleState feedbackSheetState;
    public String feedbackText;
    public int feedbackUnitId;
    public boolean isCompleting = false;

    /**
     * The list reference never changes, but its contents do, and equals and hashCode follow those
     * contents.
     */
    public final List<app.unit.model.Unit> unitCache = new ArrayList<>();

    /**
     * Null when no completion result is held; a null pair adds nothing to the hash.
     */
    public kotlin.Pair<Integer, CompletionResult> lastCompletionResult = null;

    /**
     * Every id and position field starts at -1, so a fresh state never matches a real id, assuming
     * real ids are non-negative.
     */
    public UnitState() {
        this.courseId = -1;
        this.unitId = -1;
        this.lastUnitViewedId = -1;
        this.isFullScreen = false;
        this.previouslyShownUnitPosition = -1;
        this.questionSheetState = null;
        this.feedbackSheetState = null;
        this.feedbackText = "";
        this.feedbackUnitId = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitState)) {
            return false;
        }
        UnitState unitState = (UnitState) obj;
        // The order of the checks differs from declaration order, but all twelve fields are
        // compared; the list and the pair use their own equals.
        if (this.courseId != unitState.courseId || this.unitId != unitState.unitId || this.lastUnitViewedId != unitState.lastUnitViewedId || this.isCompleting != unitState.isCompleting || this.isFullScreen != unitState.isFullScreen || this.previouslyShownUnitPosition != unitState.previouslyShownUnitPosition || !Intrinsics.areEqual(this.questionSheetState, unitState.questionSheetState) || !Intrinsics.areEqual(this.feedbackSheetState, unitState.feedbackSheetState) || !Intrinsics.areEqual(this.unitCache, unitState.unitCache) || !Intrinsics.areEqual(this.feedbackText, unitState.feedbackText) || this.feedbackUnitId != unitState.feedbackUnitId || !Intrinsics.areEqual(this.lastCompletionResult, unitState.lastCompletionResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        // Base-31 mixing starts from the three ids. For example, courseId 2, unitId 5 and
        // lastUnitViewedId -1 give ((2*31+5)*31-1)*31 = 64356; large values wrap around silently
        // in int arithmetic.
        int m = ((((this.courseId * 31) + this.unitId) * 31) + this.lastUnitViewedId) * 31;
        int i3 = 1;
        boolean z = this.isCompleting;
        int i4 = 0;
        // Both branches yield 1 for true and 0 for false; the same holds for isFullScreen below.
        if (z) {
            i = 1;
        } else {
            i = z ? 1 : 0;
        }
        int i5 = (m + i) * 31;
        boolean z2 = this.isFullScreen;
        if (!z2) {
            i3 = z2 ? 1 : 0;
        }
        int i6 = (((i5 + i3) * 31) + this.previouslyShownUnitPosition) * 31;
        ToggleState toggleState = this.questionSheetState;
        if (toggleState == null) {
            i2 = 0;
        } else {
            i2 = toggleState.hashCode();
        }
        int i7 = (i6 + i2) * 31;
        ToggleState toggleState2 = this.feedbackSheetState;
        if (toggleState2 != null) {
            i4 = toggleState2.hashCode();
        }
        // The running value times 31 plus the cache hash, then times 31, goes with feedbackText
        // and 31 to c; feedbackUnitId is added to what c returns and the sum is multiplied by 31.
        int hashcode = (android.support.v4.media.d_2.c(this.feedbackText, (this.unitCache.hashCode() + ((i7 + i4) * 31)) * 31, 31) + this.feedbackUnitId) * 31;
        kotlin.Pair<Integer, CompletionResult> pair = this.lastCompletionResult;
        // A null pair leaves the hash unchanged.
        if (pair != null) {
            return hashcode + pair.hashCode();
        }
        return hashcode;
    }

    @Override
    public final String toString() {
        int i = this.courseId;
        int i2 = this.unitId;
        int i3 = this.lastUnitViewedId;
        boolean z = this.isCompleting;
        boolean z2 = this.isFullScreen;
        int i4 = this.previouslyShownUnitPosition;
        ToggleState toggleState = this.questionSheetState;
        ToggleState toggleState2 = this.feedbackSheetState;
        List list = this.unitCache;
        String str = this.feedbackText;
        int i5 = this.feedbackUnitId;
        kotlin.Pair<Integer, CompletionResult> pair = this.lastCompletionResult;
        // Labelled "State", the same label PlayerState uses, so log lines alone do not tell the
        // two apart.
        return "State(courseId=" + i + ", unitId=" + i2 + ", lastUnitViewedId=" + i3 + ", isCompleting=" + z
                + ", isFullScreen=" + z2 + ", previouslyShownUnitPosition=" + i4 + ", questionSheetState=" + toggleState
                + ", feedbackSheetState=" + toggleState2 + ", unitCache=" + list + ", feedbackText=" + str
                + ", feedbackUnitId=" + i5 + ", lastCompletionResult=" + pair + ")";
    }
}
