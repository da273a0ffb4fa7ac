package model

/** What ScoreJson offers to its readers. */
interface Dimensions {
    val width: Int?
    val height: Int?
    val depth: Int?
}
