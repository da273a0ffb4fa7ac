package model

/** What ILTJson offers to its readers. */
interface ILT : courses.CourseUnit
