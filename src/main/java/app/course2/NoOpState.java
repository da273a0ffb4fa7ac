/*
 * A shared single instance of a FileIo subclass with no members of its own.
 */
package app.course2;

import app.config.FileIo;

public final class NoOpState extends FileIo {
    public static final NoOpState instance = new NoOpState();
}
