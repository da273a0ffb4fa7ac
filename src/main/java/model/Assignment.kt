package model

/** What AssignmentJson offers to its readers. */
interface Assignment
