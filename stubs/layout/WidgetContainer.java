// Stands in for constraintlayout-core's ConstraintWidgetContainer under the name the code calls: its children, minimum
// size, dependency graph and layout pass.
package layout;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int minWidth;
    public int minHeight;
    public int pass;

    /** Lays the children out again; the dependency graph is rebuilt by then. */
    public void layout() {
        dependencyGraph.needsRebuild = false;
    }
}
