/*
 * Callback subtype for session listeners that declares no methods of its own.
 */
package app.session2;

import callback.Callback;

public interface SessionListener extends Callback {
}
