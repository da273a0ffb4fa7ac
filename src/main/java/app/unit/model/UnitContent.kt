package app.unit.model

/** A UnitContent as the JSON entities hand it on. */
interface UnitContent
