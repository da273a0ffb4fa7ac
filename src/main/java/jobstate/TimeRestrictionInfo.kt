package jobstate

/** A value wrapped with its details; SurveyUtils.unwrap hands on the details. */
class TimeRestrictionInfo(val details: Any?)
