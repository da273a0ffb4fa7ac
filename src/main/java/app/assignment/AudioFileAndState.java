/*
 * Immutable pair of a recorded audio file and a ready flag. A reply in audio mode is accepted only
 * when the flag is true and the file is present.
 */
package app.assignment;

import java.io.File;

public final class AudioFileAndState {
    public final File file;
    public final boolean ready;

    public AudioFileAndState(File file, boolean ready) {
        this.file = file;
        this.ready = ready;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFileAndState)) {
            return false;
        }
        AudioFileAndState audioFileAndState = (AudioFileAndState) obj;
        return kr.c_2.f(this.file, audioFileAndState.file) && this.ready == audioFileAndState.ready;
    }

    /**
     * Computes the file's hash times 31, plus 1 when ready; for example, no file and ready gives
     * 1.
     */
    @Override
    public final int hashCode() {
        File file = this.file;
        return (this.ready ? 1 : 0) + ((file == null ? 0 : file.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "AudioFileAndState(file=" + this.file + ", isReady=" + this.ready + ")";
    }
}
