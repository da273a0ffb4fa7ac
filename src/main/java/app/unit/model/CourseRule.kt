package app.unit.model

/** A CourseRule as the JSON entities hand it on. */
interface CourseRule
