// Stand-in: the media library's generator of track ids for a transport stream's readers, under the name the code calls.
package ts;

public final class TrackIdGenerator {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    private int trackId = ID_UNSET;

    public void generateNewId() {
        trackId = trackId == ID_UNSET ? 0 : trackId + 1;
    }

    public int getTrackId() {
        if (trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        return trackId;
    }
}
