package model

/** A ProgressListener as the JSON entities hand it on. */
interface ProgressListener
