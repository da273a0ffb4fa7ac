package app.sheet;

/** An entry of a menu sheet: an option or a group of options. */
public abstract class SheetItem {
}
