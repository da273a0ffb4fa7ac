package app.unitlist;

/** The data module's unit-list repository singleton (ScopedLambdaFunction kind 16, FactoryKey.UNIT_LIST_REPOSITORY); nothing in the app reads it yet. */
public final class UnitListRepository {
}
