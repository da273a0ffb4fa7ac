/*
 * A Track identified by a URL string that must not be null at construction. Equality and hashCode
 * use only url, so two UriTracks with the same string act as the same key.
 */
package app.player2;

import app.kotlin.checks.Intrinsics;

public final class UriTrack extends Track {

    public final String url;

    public UriTrack(String url) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }


        if(!(object instanceof UriTrack)) {
            return false;
        }

        UriTrack track = (UriTrack)object;

        String uri = track.url;
        if(!Intrinsics.areEqual(this.url, uri)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as "UriTrack(url=" followed by the url and ")".
        return android.support.v4.media.d_2.j(new StringBuilder("UriTrack(url="), this.url, ")");
    }
}
