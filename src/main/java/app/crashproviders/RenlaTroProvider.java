package app.crashproviders;

/**
 * The provider that the crash sync (app.rallator.RallaTorOp kind 0) hands to each crash-sync
 * TraceTaskHandler it builds. Its callers only make it and pass it on; no member of it is called
 * yet.
 */
public final class RenlaTroProvider {
}
