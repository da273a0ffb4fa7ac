package app.navigation2;

/**
 * What a router is looked up by: the current one (First), the activity's (Second), or a screen id
 * (IdentifiedScreen).
 */
public abstract class RouterScope {
    public static final PlainScreen First = PlainScreen.first;
    public static final PlainScreen Second = PlainScreen.second;
}
