package model

/** The Instructor that InstructorJson is read into. */
interface Instructor
