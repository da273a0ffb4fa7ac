/*
 * Parses a video configuration JSON document into three collections: text tracks, thumbnail URLs
 * by key, and progressive file URLs by quality. Parsing runs once in the constructor in a fixed
 * order: video details, thumbs, request files, text tracks, then progressive files. A
 * JSONException at any step is printed and stops parsing, leaving whatever was filled so far, so
 * callers may see empty or partial collections instead of an exception.
 */
package app.video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import app.kotlin.checks.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoInfo {
    /**
     * Empty until a text_tracks array is parsed; each element is a map that may lack any of lang,
     * label, url and kind.
     */
    public List textTracks;
    /**
     * Maps quality label to URL; a repeated quality keeps the last entry.
     */
    public final HashMap progressiveFiles;
    public final HashMap thumbnails;

    public VideoInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "json");
        // Defaults are set before parsing, so the fields are non-null even if parsing aborts.
        this.textTracks = EmptyList.INSTANCE;
        this.progressiveFiles = new HashMap();
        this.thumbnails = new HashMap();
        try {
            JSONObject root = new JSONObject(str);
            JSONObject video = root.getJSONObject("video");
            // The values read here and from owner are discarded, but the get calls still throw if
            // duration, title or owner is missing, which aborts parsing before any thumbnail is
            // stored; the opt calls do not throw.
            video.getLong("duration");
            video.getString("title");
            JSONObject userInfo = video.getJSONObject("owner");
            Intrinsics.checkNotNullExpressionValue(userInfo, "userInfo");
            userInfo.optString("account_type");
            userInfo.optString("name");
            userInfo.optString("img");
            userInfo.optString("img_2x");
            userInfo.optString("url");
            userInfo.optLong("id");
            JSONObject thumbsInfo = video.getJSONObject("thumbs");
            Iterator<String> keys = thumbsInfo.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "thumbsInfo.keys()");
            // Copies every thumbs entry as a key-to-URL pair.
            while (keys.hasNext()) {
                String key = keys.next();
                String thumbUrl = thumbsInfo.getString(key);
                Intrinsics.checkNotNullExpressionValue(thumbUrl, "thumbsInfo.getString(key)");
                this.thumbnails.put(key, thumbUrl);
            }
            JSONObject request = root.getJSONObject("request");
            // files.progressive is required, so a document without it keeps the thumbnails but
            // gets no tracks or files.
            JSONArray progressive = request.getJSONObject("files").getJSONArray("progressive");
            JSONArray textTrackArray = null;
            // text_tracks is optional: if it is absent, the error is caught here and textTracks
            // stays empty.
            try {
                textTrackArray = request.getJSONArray("text_tracks");
            } catch (Throwable unused) {
            }
            if (textTrackArray != null) {
                ArrayList tracks = new ArrayList();
                int length = textTrackArray.length();
                for (int i = 0; i < length; i++) {
                    // Not guarded: an entry that is not an object throws JSONException and ends
                    // all parsing, leaving textTracks empty.
                    JSONObject textTrack = textTrackArray.getJSONObject(i);
                    Map<String, String> track = new LinkedHashMap<>();
                    // Each key is read separately, so a missing key is simply left out of that
                    // track's map and the track is still kept.
                    try {
                        String lang = textTrack.getString("lang");
                        if (lang != null) {
                            track.put("lang", lang);
                        }
                    } catch (Throwable unused) {
                    }
                    try {
                        String label = textTrack.getString("label");
                        if (label != null) {
                            track.put("label", label);
                        }
                    } catch (Throwable unused) {
                    }
                    try {
                        String trackUrl = textTrack.getString("url");
                        if (trackUrl != null) {
                            // The relative track path gets the site host as a prefix.
                            track.put("url", "https://vimeo.com" + trackUrl);
                        }
                    } catch (Throwable unused) {
                    }
                    try {
                        String kind = textTrack.getString("kind");
                        if (kind != null) {
                            track.put("kind", kind);
                        }
                    } catch (Throwable unused) {
                    }
                    tracks.add(track);
                }
                // Assigned only after the loop, so a failure inside the loop leaves the default
                // empty list.
                this.textTracks = tracks;
            }
            // For example, entries {quality "720p", url A} and {quality "360p", url B} give the
            // map 720p→A and 360p→B; a later failure keeps the entries added before it.
            int fileCount = progressive.length();
            for (int i = 0; i < fileCount; i++) {
                JSONObject file = progressive.getJSONObject(i);
                String url = file.getString("url");
                String quality = file.getString("quality");
                Intrinsics.checkNotNullExpressionValue(quality, "quality");
                Intrinsics.checkNotNullExpressionValue(url, "url");
                this.progressiveFiles.put(quality, url);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
