package webview;

/** One page load traced in a WebView: its URL, start (µs), duration (µs), web vitals as JSON and whether it filled the screen. */
public final class WebViewTrace {
    public final String url;
    public final long startTimestampMicro;
    public final long durationMicro;
    public final String vitalsJson;
    public final boolean isFullScreen;

    public WebViewTrace(String url, long startTimestampMicro, long durationMicro, String vitalsJson, boolean isFullScreen) {
        this.url = url;
        this.startTimestampMicro = startTimestampMicro;
        this.durationMicro = durationMicro;
        this.vitalsJson = vitalsJson;
        this.isFullScreen = isFullScreen;
    }
}
