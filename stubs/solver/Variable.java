// Stands in for constraintlayout-core's SolverVariable under the name the code calls: its strengths per level.
package solver;

public final class Variable {
    public final float[] strengthVector = new float[9];
}
