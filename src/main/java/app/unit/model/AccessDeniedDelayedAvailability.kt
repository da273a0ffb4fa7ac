package app.unit.model

import model.UnitPricing

/** Denied until the unit's delayed availability time ([delayAvailability]'s price, in epoch seconds). */
class AccessDeniedDelayedAvailability(@JvmField val delayAvailability: UnitPricing?) : AvailabilityState()
