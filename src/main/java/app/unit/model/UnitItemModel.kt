package app.unit.model

/** A UnitItemModel as the JSON entities hand it on. */
interface UnitItemModel
