package session;

import norlavo.ChangeListener;

/** A listener the replay's listener registry keeps; it is told each change of replay availability. */
public interface SessionListener extends ChangeListener {
}
