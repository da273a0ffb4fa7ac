package base;

/**
 * A unit page that stops its work (playback, timers, pending input) when the pager leaves it.
 */
public interface IStoppable {
    void stop();
}
