package model

/** What ExtraParamsJson offers to its readers. */
interface ExtraParams
