package app.sink;

/** Takes events handed to it. */
public interface EventSink {
    void onEvent(Object event);
}
