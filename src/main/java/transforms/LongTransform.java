/*
 * Maps one long value to another long value.
 */
package transforms;

public interface LongTransform {
    long transform(long value);
}
