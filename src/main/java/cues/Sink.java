package cues;

/** Kind of a component that makes the decoders for subtitle cues. */
public interface Sink {
}
