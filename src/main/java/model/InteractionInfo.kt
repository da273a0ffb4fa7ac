package model

/** What InteractionsJson offers to its readers. */
interface InteractionInfo {
    val id: String?
    val label: String?
    val slug: String?
    val title: String?
    val subtitle: String?
    val url: String?
    val code: String?
}
