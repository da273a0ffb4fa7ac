package app.player2;

/** Makes the head of the app's HTML pages: meta tags and the styles of its fonts and colours. */
public interface HtmlSource {
    String buildHead(boolean standalone, boolean zoomable);

    /** body put in a whole page of the app: its head (meta tags, fonts, colours) and the popup-link script. */
    String wrapBody(String body, boolean zoomable);

    /**
     * A web unit's page: HTML that the unit carries inline is a fragment and is put in the app's page (zoomable);
     * a page read from the unit's file is whole and is kept as written.
     */
    static String build(String content, HtmlSource htmlSource, boolean inlineHtml) {
        return inlineHtml ? htmlSource.wrapBody(content, true) : content;
    }

    /** The forgot-domain screen's example of a portal address, as HTML. */
    String getTorbeLioHeader();

    /** The forgot-domain screen's closing instructions, as HTML (put into forgot_domain_instructions_alt). */
    String getTorbeLioInstructions();
}
