package sessionmeta;

/** The web-view trace session's metadata provider, handed to SessionModule (which keeps nothing of it). */
public final class SessionMetadataProvider {
}
