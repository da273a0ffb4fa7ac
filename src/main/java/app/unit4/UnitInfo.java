/*
 * Immutable description of a unit to load: inline html, local and unit-path files, server base
 * URL, target URL and referer URL, plus flags for host locking and dark mode. The constructor
 * reads a bit mask that sets lockToHost and can blank the referer. equals, hashCode and toString
 * cover all eight fields, and any of them may be null.
 */
package app.unit4;

import java.io.File;
import java.net.URL;

public final class UnitInfo {
    public final String html;
    public final File localFile;
    public final File unitPathFile;
    public final URL serverBaseUrl;
    public final boolean lockToHost;
    public final URL url;
    public final boolean supportsDarkMode;
    public final URL loadHtmlWithRefererURL;

    // arity is the default-argument bit mask: 0x10 sets lockToHost, 0x80 drops loadHtmlWithRefererURL
    public UnitInfo(String html, File localFile, File unitPathFile, URL serverBaseUrl, URL url, boolean supportsDarkMode, URL loadHtmlWithRefererURL, int arity) {
        // lockToHost has no parameter of its own and comes only from bit 0x10: arity 0x90 sets it
        // true and also drops the referer, while arity 0 leaves it false and keeps the referer.
        boolean lockToHost = (arity & 16) != 0;
        // Bit 0x80 overrides any referer URL passed in, so the field is null whenever that bit is
        // set.
        URL refererUrl = (arity & 128) != 0 ? null : loadHtmlWithRefererURL;
        this.html = html;
        this.localFile = localFile;
        this.unitPathFile = unitPathFile;
        this.serverBaseUrl = serverBaseUrl;
        this.lockToHost = lockToHost;
        this.url = url;
        this.supportsDarkMode = supportsDarkMode;
        this.loadHtmlWithRefererURL = refererUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitInfo)) {
            return false;
        }
        UnitInfo unitInfo = (UnitInfo) other;
        if (!kr.c_2.f(this.html, unitInfo.html)) {
            return false;
        }
        if (!kr.c_2.f(this.localFile, unitInfo.localFile)) {
            return false;
        }
        if (!kr.c_2.f(this.unitPathFile, unitInfo.unitPathFile)) {
            return false;
        }
        if (!kr.c_2.f(this.serverBaseUrl, unitInfo.serverBaseUrl)) {
            return false;
        }
        if (this.lockToHost != unitInfo.lockToHost) {
            return false;
        }
        if (!kr.c_2.f(this.url, unitInfo.url)) {
            return false;
        }
        if (this.supportsDarkMode != unitInfo.supportsDarkMode) {
            return false;
        }
        return kr.c_2.f(this.loadHtmlWithRefererURL, unitInfo.loadHtmlWithRefererURL);
    }

    @Override
    public final int hashCode() {
        String str = this.html;
        int i = 0;
        File localFile = this.localFile;
        // Every field is folded in order with the 31 multiplier, with nulls and false counting 0,
        // so an instance with all fields null and both flags false hashes to 0.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (localFile == null ? 0 : localFile.hashCode())) * 31;
        File file = this.unitPathFile;
        URL serverBaseUrl = this.serverBaseUrl;
        int hashCode2 = (((((hashCode + (file == null ? 0 : file.hashCode())) * 31) + (serverBaseUrl == null ? 0 : serverBaseUrl.hashCode())) * 31) + (this.lockToHost ? 1 : 0)) * 31;
        URL url = this.url;
        int hashCode3 = url == null ? 0 : url.hashCode();
        int a = (((hashCode2 + hashCode3) * 31) + (this.supportsDarkMode ? 1 : 0)) * 31;
        URL url2 = this.loadHtmlWithRefererURL;
        // The referer is added last with no further multiply, because it is the final field.
        if (url2 != null) {
            i = url2.hashCode();
        }
        return a + i;
    }

    @Override
    public final String toString() {
        return "UnitInfo(html=" + this.html + ", localFile=" + this.localFile + ", unitPathFile=" + this.unitPathFile + ", serverBaseUrl=" + this.serverBaseUrl + ", lockToHost=" + this.lockToHost + ", url=" + this.url + ", supportsDarkMode=" + this.supportsDarkMode + ", loadHtmlWithRefererURL=" + this.loadHtmlWithRefererURL + ")";
    }
}
