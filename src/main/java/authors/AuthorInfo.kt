package authors

/** The author of a post or message, as the JSON entities hand it on. */
interface AuthorInfo
