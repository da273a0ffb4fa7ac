// Stands in for media3's ExtractorInput (its read position) under the name the code calls.
package extractor;

public interface PositionReader {
    long getPosition();
}
