package app.anr2;

/** The lines of the thread block being read from a trace, until the block is taken. */
public final class BlockBuilder {
    private final StringBuilder lines = new StringBuilder();

    public void append(String line) {
        lines.append(line).append('\n');
    }

    /** The block read so far; the builder starts a new one. */
    public String take() {
        String block = lines.toString();
        lines.setLength(0);
        return block;
    }
}
