package unitmodel

/** What CraftExtraJson offers to its readers. */
interface CraftExtra
