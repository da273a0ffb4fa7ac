/*
 * Something that can be told to finish, through its single method finish.
 */
package app.common.ui;

public interface Finishable {
    void finish();
}
