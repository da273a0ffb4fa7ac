// Stands in for the audio-waveform library's result: the amplitudes of the processed audio and its source.
package linc.com.amplituda;

import java.util.List;

public final class AmplitudaResult<T> {
    private final T input;
    private final List<Integer> amplitudes;

    AmplitudaResult(T input, List<Integer> amplitudes) {
        this.input = input;
        this.amplitudes = amplitudes;
    }

    public T getAudioSource() {
        return input;
    }

    public List<Integer> amplitudesAsList() {
        return amplitudes;
    }
}
