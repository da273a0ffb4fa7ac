package app.media;

import android.net.Uri;

import java.io.IOException;
import java.util.List;

import app.video.ResponseCallback;
import events.MessageBus;
import functions.ButtonListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Fetches the player configuration of a Vimeo video and hands it to the listener as a
 * {@link app.video.VideoInfo} (through ResponseCallback kind 0), or an IOException when it cannot be had (UnitUpdateCombiner kind 1 calls it
 * with a URL that VimeoVideoSource.normalizeVimeoUrl has made, so a hash is the segment after the
 * numeric id). The listener gets exactly one of the two, on OkHttp's thread.
 */
public final class PlayerConfigLoader {
    private static final OkHttpClient client = new OkHttpClient();

    private PlayerConfigLoader() {
    }

    public static void load(String videoUrl, String authToken, ButtonListener listener) {
        List<String> segments = Uri.parse(videoUrl).getPathSegments();
        String id = null;
        String hash = null;
        for (int i = 0; i < segments.size(); i++) {
            if (segments.get(i).matches("\\d+")) {
                id = segments.get(i);
                hash = i + 1 < segments.size() ? segments.get(i + 1) : null;
                break;
            }
        }
        if (id == null) {
            listener.invoke(null, new IOException("Video could not be found"));
            return;
        }
        String url = "https://player.vimeo.com/video/" + id + "/config" + (hash != null ? "?h=" + hash : "");
        Request.Builder builder = new Request.Builder().url(url);
        if (authToken != null && !authToken.isEmpty()) {
            builder.header("Authorization", "Bearer " + authToken);
        }
        client.newCall(builder.build()).enqueue(new ResponseCallback(listener, MessageBus.getShared()));
    }
}
