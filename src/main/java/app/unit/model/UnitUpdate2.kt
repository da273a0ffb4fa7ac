package app.unit.model

/** A UnitUpdate2 as the JSON entities hand it on. */
interface UnitUpdate2
