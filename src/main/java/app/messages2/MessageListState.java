/*
 * Screen state holding the id of a message to flash. -1 means none, and MessageListCallback treats
 * any value of 0 or below as nothing to flash.
 */
package app.messages2;

public final class MessageListState {
    public int messageIdToFlash = -1;

    @Override
    public final boolean equals(Object o) {
        // Equality and hash depend only on messageIdToFlash, so two states with the same id are
        // interchangeable.
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageListState)) {
            return false;
        }
        MessageListState other = (MessageListState) o;
        return messageIdToFlash == other.messageIdToFlash;
    }

    @Override
    public final int hashCode() {
        return messageIdToFlash;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.d_2.f("State(messageIdToFlash=", messageIdToFlash, ")");
    }
}
