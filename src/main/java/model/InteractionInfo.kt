package model

/** A InteractionInfo as the JSON entities hand it on. */
interface InteractionInfo
