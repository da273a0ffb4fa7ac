package cache;

/** How a cache request is carried out: at once or later. */
public enum RequestBuilder {
    IMMEDIATE,
    DEFERRED
}
