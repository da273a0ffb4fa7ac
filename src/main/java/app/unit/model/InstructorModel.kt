package app.unit.model

/** A InstructorModel as the JSON entities hand it on. */
interface InstructorModel
