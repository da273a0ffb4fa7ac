package waveform

/** The samples a waveform that could not be read is left with. */
object Waveform {
    @JvmField val EMPTY_SAMPLES: List<Int> = emptyList()
}
