/*
 * Marker type: a raw Consumer that adds no methods of its own.
 */
package disposables;

public interface Subscriber extends Consumer {}
