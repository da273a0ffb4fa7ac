/*
 * Value pair returned by a content-type check: the address and whether it was HTML. Equality and
 * hash cover both fields, and a null url hashes as 0.
 */
package app.selfcontained;

public final class UrlIsHTML {
    public final String url;
    public final boolean isHTML;

    public UrlIsHTML(String url, boolean isHTML) {
        this.url = url;
        this.isHTML = isHTML;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlIsHTML)) {
            return false;
        }
        UrlIsHTML urlIsHTML = (UrlIsHTML) other;
        if (!kr.c_2.f(this.url, urlIsHTML.url)) {
            return false;
        }
        return this.isHTML == urlIsHTML.isHTML;
    }

    @Override
    public final int hashCode() {
        String str = this.url;
        // For example, a null url that is HTML hashes to 0 * 31 + 1 = 1.
        int hashCode = ((str == null ? 0 : str.hashCode()) * 31) + (this.isHTML ? 1 : 0);
        return hashCode;
    }

    @Override
    public final String toString() {
        return "UrlIsHTML(url=" + this.url + ", isHtml=" + this.isHTML + ")";
    }
}
