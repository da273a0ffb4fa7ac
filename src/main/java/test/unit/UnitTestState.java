/*
 * Mutable screen state that UnitTestViewModel creates once and shares with its handlers. The click
 * listener sets hasPressedRetry, TestStartLambda reads and writes password, and startTest sets
 * shouldAnimate. equals, hashCode and toString each cover all five fields.
 */
package test.unit;

import app.feedback.ToggleState;

import kotlin.jvm.internal.Intrinsics;

public final class UnitTestState
{
    public boolean hasPressedRetry;
    public ToggleState descriptionSheet;
    public ToggleState feedbackSheet;
    public String password;
    public boolean shouldAnimate;

    public UnitTestState() {
        // Starts true, and startTest sets it true again before each launch.
        this.shouldAnimate = true;
        this.hasPressedRetry = false;
        this.descriptionSheet = null;
        this.feedbackSheet = null;
        // password starts as "" rather than null, so hashCode can call password.hashCode() without
        // a null check. Both sheet fields start null and are null-checked wherever they are used.
        this.password = "";
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference returns true at once. Otherwise the fields are compared in
        // declaration order, and areEqual treats two nulls as equal.
        if (this != o) {
            if (!(o instanceof UnitTestState)) {
                return false;
            }
            final UnitTestState unitTestState = (UnitTestState)o;
            if (this.shouldAnimate != unitTestState.shouldAnimate) {
                return false;
            }
            if (this.hasPressedRetry != unitTestState.hasPressedRetry) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.descriptionSheet, (Object)unitTestState.descriptionSheet)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.feedbackSheet, (Object)unitTestState.feedbackSheet)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.password, (Object)unitTestState.password)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields combine in declaration order, each step multiplying by 31. With the defaults,
        // shouldAnimate 1 gives 31, adding retry 0 gives 31, times 31 plus a null sheet gives 961,
        // times 31 plus the other null sheet gives 29791, times 31 gives 923521, and adding
        // "".hashCode() of 0 leaves 923521.
        final int shouldAnimate = this.shouldAnimate ? 1 : 0;
        final int n5 = (shouldAnimate != 0 ? 1 : shouldAnimate) * 31;
        final int hasPressedRetry = this.hasPressedRetry ? 1 : 0;
        final int n4 = hasPressedRetry == 0 ? hasPressedRetry : 1;
        final ToggleState descriptionSheet = this.descriptionSheet;
        int hashCode;
        if (descriptionSheet == null) {
            hashCode = 0;
        }
        else {
            hashCode = descriptionSheet.hashCode();
        }
        // A null sheet contributes 0, matching the areEqual handling of nulls in equals.
        final int n7 = (n5 + n4) * 31 + hashCode;
        final ToggleState feedbackSheet = this.feedbackSheet;
        int hashCode2 = 0;
        if (feedbackSheet != null) {
            hashCode2 = feedbackSheet.hashCode();
        }
        return this.password.hashCode() + (n7 * 31 + hashCode2) * 31;
    }

    @Override
    public final String toString() {
        final boolean shouldAnimate = this.shouldAnimate;
        final boolean hasPressedRetry = this.hasPressedRetry;
        final ToggleState descriptionSheet = this.descriptionSheet;
        final ToggleState feedbackSheet = this.feedbackSheet;
        final String password = this.password;
        final StringBuilder append = new StringBuilder("State(shouldAnimate=");
        append.append(shouldAnimate);
        append.append(", hasPressedRetry=");
        append.append(hasPressedRetry);
        append.append(", descriptionSheet=");
        append.append(descriptionSheet);
        append.append(", feedbackSheet=");
        append.append(feedbackSheet);
        append.append(", password=");
        append.append(password);
        append.append(')');
        return append.toString();
    }
}
