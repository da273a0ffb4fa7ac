// Stands in for constraintlayout-core's DependencyGraph under the name the code calls: rebuilt when flagged.
package layout;

public final class DependencyGraph {
    public boolean needsRebuild = true;
}
