package welvovio;

/** A store of the crash directory that its holders hand on; RallaTorStore is the one kind. */
public interface CacheHandler {
}
