package maintabs;

/** Whether the user may see a tab's content (and so its badge). */
public interface TabPermissions {
    boolean isAllowed();
}
