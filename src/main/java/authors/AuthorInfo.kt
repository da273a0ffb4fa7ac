package authors

/** The author of a post or message, as the JSON entities hand it on: what its readers take of it. */
interface AuthorInfo {
    val id: Int
    val firstName: String?
    val lastName: String?
    /** The name as the server formats it, when it sends one. */
    val fullName: String?
    val avatarUrl: String?
    /** The author's role line; neither the sender JSON nor its table carries one, so none unless an author gives it. */
    val role: String? get() = null
}
