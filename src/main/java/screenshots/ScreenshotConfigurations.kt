package screenshots

/** How screenshots are taken: the compression quality, 0 to 1. */
interface ScreenshotConfigurations {
    val quality: Float
}
