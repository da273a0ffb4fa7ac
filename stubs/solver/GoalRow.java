// Stands in for constraintlayout-core's PriorityGoalRow under the name the code calls.
package solver;

public class GoalRow {
}
