package model

/** A ObjectiveInfo as the JSON entities hand it on. */
interface ObjectiveInfo
