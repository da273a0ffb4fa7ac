package app.fillgaps;

/**
 * Makes the helpers that analyse the answers of fill-the-gaps questions.
 */
public final class FillGapsHelperFactory {
}
