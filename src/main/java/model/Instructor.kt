package model

/** What InstructorJson offers to its readers. */
interface Instructor
