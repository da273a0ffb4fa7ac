/*
 * Runs one Amplituda waveform extraction on either a URL string or a File, picked by kind, and
 * reports the outcome to the stored success and error listeners. The constructor only stores its
 * arguments. call() builds the same Compress parameters from quality in both branches and passes
 * both listeners to get(), then returns Unit.
 */
package app.attachment.capture;

import java.io.File;
import java.util.concurrent.Callable;

import linc.com.amplituda.Compress;
import linc.com.amplituda.callback.AmplitudaErrorListener;
import linc.com.amplituda.callback.AmplitudaSuccessListener;

public final class AudioProcessingCallable implements Callable {
    /**
     * 0 means input is read as a String URL. Every other value means a File, so a mismatched input
     * type fails with ClassCastException inside call().
     */
    public final int kind;
    public final AudioWaveformRepository repository;
    public final Object input;
    /**
     * Passed as the second argument of Compress.withParams in both branches, so it shapes the
     * extraction the same way for URLs and files.
     */
    public final int quality;
    public final AmplitudaSuccessListener successListener;
    public final AmplitudaErrorListener errorListener;

    public AudioProcessingCallable(AudioWaveformRepository repository, Object input, int quality,
            com.instabug.bug.h_2 successListener, EmitterCallbacks errorListener, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.input = input;
        this.quality = quality;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    public final Object call() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int quality = this.quality;
        AmplitudaErrorListener errorListener = this.errorListener;
        AmplitudaSuccessListener successListener = this.successListener;
        AudioWaveformRepository repository = this.repository;
        Object input = this.input;
        switch (this.kind) {
            case 0: {
                String url = (String) input;
                kr.c_2.o(repository, "this$0");
                kr.c_2.o(url, "$url");
                kr.c_2.o(successListener, "$successListener");
                kr.c_2.o(errorListener, "$errorListener");
                Compress params = Compress.withParams(4, quality);
                // The extraction result reaches the caller only through the two listeners passed
                // to get(). The Unit returned by call() carries no outcome.
                repository.amplituda.processAudio(url, params).get(successListener, errorListener);
                return unit;
            }
            // Identical to case 0 except that input is cast to File, so kinds 1, 2, -1 and so on
            // all take this path.
            default: {
                File file = (File) input;
                kr.c_2.o(repository, "this$0");
                kr.c_2.o(file, "$file");
                kr.c_2.o(successListener, "$successListener");
                kr.c_2.o(errorListener, "$errorListener");
                Compress params = Compress.withParams(4, quality);
                repository.amplituda.processAudio(file, params).get(successListener, errorListener);
                return unit;
            }
        }
    }
}
