package datahub

/** The SDK's data hub: what it keeps on disk. */
interface DataHubController {
    fun clear()
}
