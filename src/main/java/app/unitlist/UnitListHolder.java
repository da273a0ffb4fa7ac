package app.unitlist;

/** The data module's unit-list holder singleton (ScopedLambdaFunction kind 16, FactoryKey.UNIT_LIST_HOLDER); nothing in the app reads it yet. */
public final class UnitListHolder {
}
