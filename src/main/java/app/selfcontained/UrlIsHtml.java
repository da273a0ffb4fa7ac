package app.selfcontained;

/** A file viewer's address (null when it can't be parsed) and whether it shows as an HTML page. */
public final class UrlIsHtml {
    public final String url;
    public final boolean isHtml;

    public UrlIsHtml(String url, boolean isHtml) {
        this.url = url;
        this.isHtml = isHtml;
    }
}
