// Stand-in: the media library's reader that gathers a PSI section and hands it to its payload reader.
package ts;

public final class SectionReader {
    public final Object payloadReader;

    public SectionReader(Object payloadReader) {
        this.payloadReader = payloadReader;
    }
}
