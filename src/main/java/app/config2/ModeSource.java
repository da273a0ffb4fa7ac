package app.config2;

/** A source of the SDK's mode settings (its mode and its store limit). */
public interface ModeSource {
}
