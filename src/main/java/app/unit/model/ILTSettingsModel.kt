package app.unit.model

/** A ILTSettingsModel as the JSON entities hand it on. */
interface ILTSettingsModel
