package app.diagnostics2;

/** The HTML helper the offline packager of web units is given (registered in the app's Koin module). */
public final class HtmlUtil {
}
