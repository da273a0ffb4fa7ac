package ui;

/**
 * A type the screens look up from the Koin container (ProfileKoinProvider ids 9, 17 and 27). No
 * caller reads a member of it yet, so it has none.
 */
public final class ResourceHelper {
}
