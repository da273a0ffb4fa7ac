package model

/** A ScoreInfo as the JSON entities hand it on. */
interface ScoreInfo
