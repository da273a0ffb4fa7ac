/*
 * Unchecked exception for a missing item, whose message combines the given text with the requested
 * and available item arrays as rendered by Arrays.toString.
 */
package app.util4;

import android.support.v4.media.d_2;

import java.util.Arrays;

public final class ItemNotFoundException extends RuntimeException {
    /**
     * Null arrays are accepted, because Arrays.toString renders null as the text "null" instead of
     * throwing.
     */
    public ItemNotFoundException(final String message, final String[] requestedItems, final String[] availableItems) {
        super(
            d_2.j(
                new StringBuilder("Could not find '")
                    .append(message)
                    .append("'. Looked for: ")
                    .append(Arrays.toString(requestedItems))
                    .append(", but only found: "),
                Arrays.toString(availableItems),
                "."
            )
        );
    }
}
