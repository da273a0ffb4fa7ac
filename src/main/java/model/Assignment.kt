package model

/** The Assignment that AssignmentJson is read into. */
interface Assignment
