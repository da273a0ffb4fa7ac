package model

/** A ReplyInfo as the JSON entities hand it on. */
interface ReplyInfo
