package model

/** The ExtraParams that ExtraParamsJson is read into. */
interface ExtraParams
