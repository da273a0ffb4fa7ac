package app.player2;

/** Makes the head of the app's HTML pages: meta tags and the styles of its fonts and colours. */
public interface HtmlSource {
    String buildHead(boolean standalone, boolean zoomable);

    /** The forgot-domain screen's example of a portal address, as HTML. */
    String getTorbeLioHeader();

    /** The forgot-domain screen's closing instructions, as HTML (put into forgot_domain_instructions_alt). */
    String getTorbeLioInstructions();
}
