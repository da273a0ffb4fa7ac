package app.unit6;

/** Finds the address a unit's content is played or downloaded from (VimeoVideoSource is one). */
public interface UnitContentUrlUtil {
}
