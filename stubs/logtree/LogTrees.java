// Stands in for a logging library's set of planted trees under an invented name.
package logtree;

public final class LogTrees {
    /** The planted trees; none until one is planted. */
    public static volatile LogTree[] trees = new LogTree[0];

    /** Hands each call to every planted tree. */
    public static final LogTree forest = new LogTree() {
        @Override
        protected void log(int priority, String message, Object[] args) {
            for (LogTree tree : trees) {
                tree.log(priority, message, args);
            }
        }
    };
}
