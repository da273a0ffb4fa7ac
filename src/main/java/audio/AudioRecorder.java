package audio;

/** The audio recorder that answers record into (bound in Koin to the recorder service's connection). */
public interface AudioRecorder {
}
