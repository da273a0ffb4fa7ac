package model

/** A VideoSource as the JSON entities hand it on. */
interface VideoSource
