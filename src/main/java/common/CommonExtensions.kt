package common

/** Helpers the course screens share. */
object CommonExtensions {
    private val youTubeId = Regex("(?:youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/)|youtu\\.be/)([A-Za-z0-9_-]{6,})")

    /** The video id of a YouTube link (watch, embed, short or youtu.be), or null for any other URL. */
    @JvmStatic
    fun youTubeVideoId(url: String): String? = youTubeId.find(url)?.groupValues?.get(1)
}
