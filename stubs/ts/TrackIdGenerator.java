// Stand-in: the media library's generator of track ids for a transport stream's readers, under the name the code calls.
package ts;

public final class TrackIdGenerator {
}
