package model

/** The UnitDelayAvailability that UnitDelayAvailabilityJson is read into. */
interface UnitDelayAvailability
