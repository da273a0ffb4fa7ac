package audio;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

/** The audio recorder that answers record into (bound in Koin to the recorder service's connection): it records to a file and tells whether it is recording. */
public interface AudioRecorder {
    /** Starts recording into the file, sampling the level every sampleIntervalMs. */
    void start(File file, long sampleIntervalMs);

    Observable<Boolean> getStateObservable();
}
