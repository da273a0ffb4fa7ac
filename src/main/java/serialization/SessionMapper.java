package serialization;

/** Maps a web-view trace session for its serializer; nothing is called on it. */
public final class SessionMapper {
}
