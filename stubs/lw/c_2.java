// Stands in for the logging library's entry point (its planted trees, as logtree.LogTrees) under its obfuscated name:
// b is the forest every call goes through.
package lw;

import logtree.LogTree;
import logtree.LogTrees;

public final class c_2 {
    public static final LogTree b = LogTrees.forest;

    private c_2() {
    }
}
