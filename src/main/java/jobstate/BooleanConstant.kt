package jobstate

/** A shared true or false marker. */
class BooleanConstant(val value: Boolean)
