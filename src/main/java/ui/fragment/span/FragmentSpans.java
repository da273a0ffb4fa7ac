/*
 * Value type pairing a name and a session id with a list of events, with equality, hashing and
 * text built from all three fields.
 */
package ui.fragment.span;

import android.support.v4.media.d_2;

import app.kotlin.checks.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FragmentSpans {
    public final String name;
    public final String sessionId;
    public final List events;

    public FragmentSpans(String name, String sessionId, ArrayList events) {
        // Only name is checked against null here; sessionId and events are stored as given.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.sessionId = sessionId;
        this.events = events;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FragmentSpans)) {
            return false;
        }
        FragmentSpans other2 = (FragmentSpans) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, other2.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, other2.events)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field step multiplies by 31, with d_2.c folding sessionId in; events.hashCode() is
        // called directly, so events must be set before hashing.
        int hashCode = this.name.hashCode() * 31;
        int hashCodeWithSeed = d_2.c(this.sessionId, hashCode, 31);
        return this.events.hashCode() + hashCodeWithSeed;
    }

    @Override
    public final String toString() {
        return "FragmentSpans(name=" + this.name + ", sessionId=" + this.sessionId + ", events=" + this.events + ")";
    }
}
