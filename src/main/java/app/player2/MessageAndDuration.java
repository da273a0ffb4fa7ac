/*
 * Pairs a message with a display duration and normalizes the duration in the constructor.
 * Equality, hashing and toString all use the message together with the normalized duration.
 */
package app.player2;

import app.kotlin.checks.Intrinsics;

/**
 * A message to show, and for how long
 *
 */
public final class MessageAndDuration {

    public final String message;
    /**
     * After the constructor runs it lies in 1..Integer.MAX_VALUE-1.
     */
    public int duration;

    public MessageAndDuration(String message, int duration) {
        this.message = message;
        this.duration = duration;

        // Missing or unbounded durations fall back to 4
        int effectiveDuration;
        // For example 0, -3 and Integer.MAX_VALUE each become 4, while 2 stays 2.
        if (duration == Integer.MAX_VALUE || duration <= 0) {
            effectiveDuration = 4;
        } else {
            effectiveDuration = duration;
        }
        this.duration = effectiveDuration;

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MessageAndDuration)) {
            return false;
        }

        MessageAndDuration otherAsMad = (MessageAndDuration) other;
        String s = otherAsMad.message;
        if (!Intrinsics.areEqual(this.message, s)) return false;
        int d = otherAsMad.duration;
        if (this.duration != d) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, message "a" (hash 97) with duration 4 gives 97*31+4 = 3011.
        return this.duration + (this.message.hashCode() * 31);
    }

    @Override
    public String toString() {
        String m = this.message;
        int d = this.duration;
        String prefix = "MessageAndDuration(message=";
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(m);
        stringBuilder.append(", duration=");
        stringBuilder.append(d);
        stringBuilder.append(")");
        String s = stringBuilder.toString();

        return s;
    }


}
