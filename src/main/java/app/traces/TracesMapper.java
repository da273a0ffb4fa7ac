package app.traces;

/**
 * The custom traces' mapper, one shared through registry.CacheRegistry under "TracesMapper". CustomTracesProvider
 * builds the traces' JSON itself; it only holds the mapper.
 */
public final class TracesMapper {
}
