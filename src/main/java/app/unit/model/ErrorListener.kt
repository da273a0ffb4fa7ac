package app.unit.model

/** A ErrorListener as the JSON entities hand it on. */
interface ErrorListener
