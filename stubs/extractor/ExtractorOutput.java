// Stand-in: the media library's receiver of an extractor's tracks, under the name the code calls.
package extractor;

public interface ExtractorOutput {
}
