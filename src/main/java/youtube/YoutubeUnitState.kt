package youtube

/** The video a YouTube unit plays: its id (the link's address) and whether it starts by itself once shown. */
class YoutubeUnitState(@JvmField var id: String?, @JvmField val autoPlay: Boolean)
