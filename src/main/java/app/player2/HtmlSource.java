package app.player2;

/** Makes the head of the app's HTML pages: meta tags and the styles of its fonts and colours. */
public interface HtmlSource {
    String buildHead(boolean standalone, boolean zoomable);
}
