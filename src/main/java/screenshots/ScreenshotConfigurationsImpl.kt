/*
 * Holds the screenshot quality, 0.9 unless another is given.
 */
package screenshots

class ScreenshotConfigurationsImpl(override val quality: Float = 0.9f) : ScreenshotConfigurations
