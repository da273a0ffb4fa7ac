package model

/** What UnitDelayAvailabilityJson offers to its readers. */
interface UnitDelayAvailability
