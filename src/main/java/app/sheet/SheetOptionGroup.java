/*
 * Groups sheet options into one item, keeping the varargs array as given.
 */
package app.sheet;

public final class SheetOptionGroup extends SheetItem {
    public final SheetOption[] options;

    public SheetOptionGroup(SheetOption... options) {
        this.options = options;
    }
}
