package app.unit.model

/** A LearningPathCourse as the JSON entities hand it on. */
interface LearningPathCourse
