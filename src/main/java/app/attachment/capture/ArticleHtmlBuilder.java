/*
 * Builds the HTML text a web view shows for an article. wrapBody puts the given body markup inside
 * a full document whose head comes from buildHead. The head joins viewport meta tags, inline font
 * faces, fixed heading, paragraph, media and blockquote rules, and theme colors. The mutable theme
 * field picks dark or light color resources each time a head is built, so set it before calling
 * wrapBody or buildHead. Font names and files come from the FontSet made in the constructor, and
 * the two HtmlSource getters read resource strings from the same context.
 */
package app.attachment.capture;

import android.content.Context;

import com.engineeringacademy.android.R;

import app.diagnostics4.LaunchTracer;
import app.kotlin.checks.Intrinsics;
import app.logging.ArgumentListsKt;
import colors.ColorResolver;
import text.StringBuilders;
import app.theme.ThemeMode;
import app.player2.HtmlSource;

public final class ArticleHtmlBuilder implements HtmlSource {
    /**
     * Resolves the resource strings for the HtmlSource getters and the link and slide-over colors
     * in colorStyles, even when colorStyles is given another context.
     */
    public final Context context;

    /**
     * Created with this builder and read for the family name and the four font files (regular,
     * bold, italic, bold italic) by both font-style methods.
     */
    public final FontSet fontSet;

    /**
     * Starts as DEFAULT; only DARK selects the dark color resources, so DEFAULT and any other
     * value get light text and background.
     */
    public ThemeMode theme;

    /**
     * Script defining openFeedback(questionId), which toggles the element with id "feedback-" +
     * questionId. When its height is 0px, it takes its first child's scrollHeight and bottom
     * margin, and adds a 10px top margin if the previous sibling has class multipleone. Otherwise
     * it collapses height and both margins to 0px.
     */
    public final String feedbackScript;

    public ArticleHtmlBuilder(Context context) {
        Intrinsics.checkParameter(context, "context");
        this.context = context;
        FontSet fontSet = new FontSet(this);
        this.fontSet = fontSet;
        this.theme = ThemeMode.DEFAULT;
        LaunchTracer.assetUrl("bootstrap.min.css");
        LaunchTracer.assetUrl("jquery.min.js");
        LaunchTracer.assetUrl("bootstrap.min.js");
        LaunchTracer.assetUrl("popup.min.js");
        this.feedbackScript = "\n<script>\n    function openFeedback(questionId) {\n        var feedbackContainerId = \"feedback-\" + questionId;\n        var feedbackContainer = document.getElementById(feedbackContainerId);\n        var isFeedbackContracted = (feedbackContainer.style.height == \"0px\") || (window.getComputedStyle(feedbackContainer).height == \"0px\");\n\n        if (isFeedbackContracted) {\n            var contentElement = feedbackContainer.firstElementChild;\n            var contentStyle = contentElement.currentStyle || window.getComputedStyle(contentElement);\n            var contentMarginTop = contentStyle.marginTop;\n            var contentMarginBottom = contentStyle.marginBottom;\n            var contentHeight = contentElement.scrollHeight + \"px\";\n\n            feedbackContainer.style.height = contentHeight;\n            feedbackContainer.style.marginBottom = contentMarginBottom;\n\n            if (feedbackContainer.previousElementSibling.classList.contains(\"multipleone\")) {\n                feedbackContainer.style.marginTop = \"10px\";\n            }\n        } else {\n            feedbackContainer.style.height = \"0px\";\n            feedbackContainer.style.marginTop = \"0px\";\n            feedbackContainer.style.marginBottom = \"0px\";\n        }\n    }\n</script>\n";
    }

    /**
     * Returns CSS that forces the given family, a 15px size and a 1.4 line height on every element
     * with !important. It turns off WebKit long-press callouts and text selection, declares both
     * light and dark color schemes, and makes html and body fill the page. The name is inserted
     * between single quotes as is.
     */
    public static String baseStyles(String fontName) {
        StringBuilder sb = new StringBuilder("\n\t:root {\n\t\tcolor-scheme: light dark;\n\t}\n\n\t* {\n\t\tmax-width: 100% !important;\n\t\tfont-family: '");
        sb.append(fontName);
        sb.append("' !important;\n\t\tfont-size: 15px !important;\n\t\tline-height: 1.4 !important;\n\n\t\t-webkit-touch-callout: none;\n\t\t-webkit-user-select: none;\n\n\t}\n\n\tbody {\n\t\t-webkit-text-size-adjust: none !important;\n\t\toverflow-x: hidden !important;\n\t\tvisibility: visible !important;\n\t}\n\n\timg {\n\t\tmax-width: 100% !important;\n\t}\n\n\thtml, body {\n\t\twidth: 100% !important;\n\t\tmax-width: 100% !important;\n\t\theight: 100% !important;\n\t\tmargin: 0;\n\t}\n");
        return sb.toString();
    }

    /**
     * True only for ThemeMode.DARK; static, so callers pass the theme in explicitly.
     */
    public static boolean isDarkMode(ThemeMode style) {
        return Intrinsics.areEqual(style, ThemeMode.DARK);
    }

    /**
     * Text and page background resolve against the argument, while link, visited-link and
     * slide-over colors resolve against this.context. Each color becomes a hex string through
     * toHexColor before it is written into a rule.
     */
    public final String colorStyles(Context context) {
        Intrinsics.checkParameter(context, "context");
        String textColor = ArgumentListsKt.toHexColor(ColorResolver.getColor(context, textColorRes()));
        String backgroundColor = ArgumentListsKt.toHexColor(ColorResolver.getColor(context, isDarkMode(this.theme) ? R.color.dark_webview_background_color : R.color.light_webview_background_color));
        Context context2 = this.context;
        String linkStyles = "\n\t\ta {\n\t\t  color: " + ArgumentListsKt.toHexColor(ColorResolver.getColor(context2, R.color.link)) + " !important;\n\t\t}\n\n\t\ta:visited {\n\t\t  color: " + ArgumentListsKt.toHexColor(ColorResolver.getColor(context2, R.color.link_visited)) + " !important;\n        }\n";
        // Slide-over panels reuse the page text color but take the theme's UI-element background,
        // so they stand apart from the page background.
        String slideOverStyles = "\n\t\t.slide-over {\n\t\t\tcolor: " + ArgumentListsKt.toHexColor(ColorResolver.getColor(context2, textColorRes())) + ";\n\t\t\tbackground-color: " + ArgumentListsKt.toHexColor(ColorResolver.getColor(context2, isDarkMode(this.theme) ? R.color.dark_ui_elements_bg : R.color.light_ui_elements_bg)) + " !important;\n\t\t}\n";
        // Body and .message descendant colors come first, then the link and slide-over blocks,
        // each followed by a newline. All use !important so they override the article's own
        // non-important color styles.
        return android.support.v4.media.d_2.n("\nbody, .message * {\n\tcolor: ", textColor, " !important;\n\tbackground-color: ", backgroundColor, " !important;\n        }\n").append(linkStyles).append("\n").append(slideOverStyles).append("\n").toString();
    }

    // Font faces embedded as base64 data URLs.
    public final String embeddedFontStyles() {
        // Reads and base64-encodes all four font files on every call, so the returned CSS carries
        // the whole font data and grows with the files. All four faces share one family name and
        // differ only in weight and style, so bold and italic text pick the matching file.
        String result;
        FontSet fontSet = this.fontSet;
        String regularFamily = (String) fontSet.family;
        String regularFile = (String) fontSet.regularFile;
        String regular = fontSet.encodeBase64(regularFile);
        String boldFamily = (String) fontSet.family;
        String boldFile = (String) fontSet.boldFile;
        String bold = fontSet.encodeBase64(boldFile);
        String italicFamily = (String) fontSet.family;
        String italicFile = (String) fontSet.italicFile;
        String italic = fontSet.encodeBase64(italicFile);
        String boldItalicFamily = (String) fontSet.family;
        String boldItalicFile = (String) fontSet.boldItalicFile;
        String boldItalic = fontSet.encodeBase64(boldItalicFile);
        String base = baseStyles((String) fontSet.family);
        StringBuilder builder = new StringBuilder("\n\t@font-face {\n\t\tfont-family: ");
        // Each call closes one face and ends by opening the next face's font-family, so the four
        // calls must stay in this order; the last one ends with the html, body block instead.
        StringBuilders.appendFour(builder, regularFamily, ";\n        src: url(data:font/ttf;base64,", regular, ") format('truetype');\n\t\tfont-weight: normal;\n\t\tfont-style: normal;\n\t}\n\n\t@font-face {\n\t\tfont-family: ");
        StringBuilders.appendFour(builder, boldFamily, ";\n        src: url(data:font/ttf;base64,", bold, ") format('truetype');\n\t\tfont-weight: bold;\n\t\tfont-style: normal;\n\t}\n\n\t@font-face {\n\t\tfont-family: ");
        StringBuilders.appendFour(builder, italicFamily, ";\n        src: url(data:font/ttf;base64,", italic, ") format('truetype');\n\t\tfont-weight: normal;\n\t\tfont-style: italic;\n\t}\n\n\t@font-face {\n\t\tfont-family: ");
        StringBuilders.appendFour(builder, boldItalicFamily, ";\n        src: url(data:font/ttf;base64,", boldItalic, ") format('truetype');\n\t\tfont-weight: bold;\n\t\tfont-style: italic;\n\t}\n\n\thtml, body {\n\t\twidth: 100% !important;\n\t\tmax-width: 100% !important;\n\t\theight: 100% !important;\n\t\tmargin: 0;\n\t}\n\t");
        builder.append(base);
        builder.append("\n");
        result = builder.toString();
        return result;
    }

    // Font faces loaded from asset URLs.
    public final String linkedFontStyles() {
        // Writes the same four faces, html and body block and base styles as embeddedFontStyles,
        // but each src is the file's asset URL instead of inline data. Keep the two methods in
        // step when a face or rule changes.
        FontSet fontSet = this.fontSet;
        StringBuilder sb = new StringBuilder("\n    @font-face {\n\t\tfont-family: ");
        sb.append((String) fontSet.family);
        sb.append(";\n        src: url(");
        sb.append(LaunchTracer.assetUrl((String) fontSet.regularFile));
        sb.append(") format('truetype');\n\t\tfont-weight: normal;\n\t\tfont-style: normal;\n\t}\n\n\t@font-face {\n\t\tfont-family: ");
        sb.append((String) fontSet.family);
        sb.append(";\n        src: url(");
        sb.append(LaunchTracer.assetUrl((String) fontSet.boldFile));
        sb.append(") format('truetype');\n\t\tfont-weight: bold;\n\t\tfont-style: normal;\n\t}\n\n\t@font-face {\n\t\tfont-family: ");
        sb.append((String) fontSet.family);
        sb.append(";\n        src: url(");
        sb.append(LaunchTracer.assetUrl((String) fontSet.italicFile));
        sb.append(") format('truetype');\n\t\tfont-weight: normal;\n\t\tfont-style: italic;\n\t}\n\n\t@font-face {\n\t\tfont-family: ");
        sb.append((String) fontSet.family);
        sb.append(";\n        src: url(");
        sb.append(LaunchTracer.assetUrl((String) fontSet.boldItalicFile));
        sb.append(") format('truetype');\n\t\tfont-weight: bold;\n\t\tfont-style: italic;\n\t}\n\n\thtml, body {\n\t\twidth: 100% !important;\n\t\tmax-width: 100% !important;\n\t\theight: 100% !important;\n\t\tmargin: 0;\n\t}\n\t");
        sb.append(baseStyles((String) fontSet.family));
        sb.append("\n");
        return sb.toString();
    }

    /**
     * With zoomable false the page is held at scale 1.0 (minimum and maximum both 1.0,
     * user-scalable=no); with true the user can zoom from 1.0 up to 10 times.
     */
    public final String metaTags(boolean zoomable) {
        String maxScale = zoomable ? "10" : "1.0";
        String userScalable = zoomable ? "yes" : "no";
        StringBuilder sb = new StringBuilder("\n<meta charset=\"UTF-8\">\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=");
        sb.append(maxScale);
        sb.append(", user-scalable=");
        sb.append(userScalable);
        sb.append("\" />\n");
        return sb.toString();
    }

    public final int textColorRes() {
        return isDarkMode(this.theme) ? R.color.dark_webview_text_color : R.color.light_webview_text_color;
    }

    /**
     * The blockquote bar (2px border, 15px padding) goes on the left when
     * androidhelpers.ViewHelpers.v() is false and on the right otherwise. The other side is cleared
     * so only one bar shows.
     */
    public final String buildHead(boolean standalone, boolean zoomable) {
        String concatFour;
        if (!androidhelpers.ViewHelpers.v()) {
            concatFour = "\n                    border-right: none !important;\n                    border-left: 2px solid #eee !important;\n                    padding-right: none !important;\n                    padding-left: 15px !important;\n                ";
        } else {
            concatFour = "\n                    border-left: none !important;\n                    border-right: 2px solid #eee !important;\n                    padding-left: none !important;\n                    padding-right: 15px !important;\n                ";
        }
        // Parts go in this order: meta tags, then one style block with fonts, fixed layout rules,
        // the blockquote side rules and, last, the theme colors. Font faces precede the rules that
        // use the family.
        String meta = metaTags(zoomable);
        String fonts = embeddedFontStyles();
        String colors = colorStyles(this.context);
        StringBuilder sb = new StringBuilder("\n");
        sb.append(meta);
        sb.append("\n<style>\n ");
        sb.append(fonts);
        // Headings get fixed sizes (30, 24, 18, 14, 12 and 11px for h1 to h6) that also apply to
        // their descendants. Videos and iframes stretch to the full viewport height. The
        // blockquote rule is left open here and closed after concatFour is appended.
        sb.append("\n \tvideo, iframe {\n\t\tmax-width: 100% !important;\n\t\theight: 100% !important;\n\t\tmin-height: 100% !important;\n\t\tmax-height: 100% !important;\n\t\tborder: 0 !important;\n\t\theight: 100vh !important;\n\t\tmin-height: 100vh !important;\n\t}\n\th1, h1 * {\n\t\tfont-size: 30px !important;\n\t\tline-height: 1.2em !important;\n\t\tfont-weight: bold !important;\n\t\tmargin-bottom: 20px !important;\n\t}\n\th2, h2 * {\n\t\tfont-size: 24px !important;\n\t\tline-height: 1.7em !important;\n\t\tfont-weight: bold !important;\n\t\tmargin-bottom: 20px !important;\n\t\ttext-align: justify !important;\n\t}\n\th3, h3 * {\n\t\tfont-size: 18px !important;\n\t\tline-height: 1.7em !important;\n\t\tmargin-bottom: 10px !important;\n\t\ttext-align: justify !important;\n\t}\n\th4, h4 * {\n\t\tfont-size: 14px !important;\n\t\tline-height: 1.7em !important;\n\t}\n\th5, h5 * {\n\t\tfont-size: 12px !important;\n\t\tline-height: 18px !important;\n\t}\n\th6, h6 * {\n\t\tfont-size: 11px !important;\n\t\tline-height: 18px !important;\n\t\tmargin: 0 !important;\n\t}\n\tp {\n\t\tmargin: 0 0 9px !important;\n\t}\n\t.message blockquote {\n\t\tfont-style: italic !important;\n\t\tmargin-top: 20px !important;\n\t\tcolor: #999 !important;\n        ");
        sb.append(concatFour);
        sb.append("\n\t}\n\t");
        sb.append(colors);
        sb.append("\n</style>\n");
        return sb.toString();
    }

    /**
     * body is inserted as markup without escaping, between the head from buildHead and an onload
     * script. The script copies data-url into href on the first a.tl-iframe-popup link and does
     * nothing when there is none. The dir attribute comes from LaunchTracer.getTextDirection(),
     * and the body is centered at 96% width with a 10px vertical margin.
     */
    public final String wrapBody(String body, boolean zoomable) {
        return android.support.v4.media.d_2.j(android.support.v4.media.d_2.n("\n<!DOCTYPE html>\n<html  dir=", LaunchTracer.getTextDirection(), ">\n<head>\n\t", buildHead(true, zoomable), "\n</head>\n\t<body style=\"padding: 0!important; margin: 10px auto !important;width: 96% !important; max-width: 96% !important;\">\n"), body, "\n\t<script>\n\twindow.onload = function () {\n\t\tvar popupButton = document.querySelectorAll('a.tl-iframe-popup')[0]\n\t\tif (popupButton) {\n\t\t\tpopupButton.setAttribute('href', popupButton.getAttribute('data-url'));\n\t\t}\n\t}\n\t</script>\n</body>\n</html>\n");
    }

    @Override
    public final String getTorbeLioHeader() {
        // Both HtmlSource getters read string resources through the constructor's context, so they
        // follow that context's configuration, such as its locale.
        return context.getString(R.string.forgot_domain_example);
    }

    @Override
    public final String getTorbeLioInstructions() {
        return context.getString(R.string.forgot_domain_more);
    }
}
