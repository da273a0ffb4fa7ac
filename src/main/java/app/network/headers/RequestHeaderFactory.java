/*
 * Builds the HTTP header map for an outgoing request: JSON Accept and Content-Type headers, a
 * User-Agent carrying the app's version name and code, and an Authorization header chosen by the
 * AuthMode passed in. Basic credentials are encoded as username:password. Session mode reads a
 * token and PHPSESSID cookie from the injected user credentials, which must then be a
 * SessionCredentials. Each call returns a new map, so callers may add to it freely.
 */
package app.network.headers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.download.AppConfig;

import app.common.ui.DiagnosticsJson;
import app.kotlin.checks.Intrinsics;

import app.network.AuthMode;
import app.network.BasicAuthCredentials;

import compat.PackageInfoApi28;

import session3.UserCredentials;

import session3.SessionCredentials;

import kotlin.text.StringsKt;

import java.util.HashMap;

public final class RequestHeaderFactory {
    public final Context context;
    public final AppConfig config;
    public final UserCredentials userCredentials;

    public RequestHeaderFactory(Context context, AppConfig config, UserCredentials userCredentials) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(userCredentials, "userCredentials");
        this.context = context;
        this.config = config;
        this.userCredentials = userCredentials;
    }

    public final HashMap buildHeaders(AuthMode authType) {
        String str;
        Context appContext = this.context;
        HashMap hashMap = new HashMap();
        String jsonType = "application/json";
        hashMap.put("Accept", jsonType);
        hashMap.put("Content-Type", jsonType + "; " + "charset=UTF-8");
        PackageManager packageManager = appContext.getPackageManager();
        // Stays empty if the package lookup fails, and the User-Agent then ends in the dash and
        // space.
        String version = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            StringBuilder sb = new StringBuilder();
            sb.append(packageInfo.versionName);
            sb.append(" - ");
            // The long version code comes from PackageInfoApi28 on API 28 and above, and the int
            // versionCode field below it; for example name 2.3.1 with code 231 gives "2.3.1 -
            // 231".
            sb.append(Build.VERSION.SDK_INT >= 28 ? PackageInfoApi28.getLongVersionCode(packageInfo) : packageInfo.versionCode);
            // Removes every case-sensitive " Debug", so "2.3.1 Debug - 231" becomes "2.3.1 - 231".
            version = StringsKt.replace(sb.toString(), " Debug", "", false);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.config.getClass();
        hashMap.put("User-Agent", "Coursewise Android - ".concat(version));
        // NONE adds no Authorization header, and so does any mode that is neither
        // BasicAuthCredentials nor SESSION.
        if (!Intrinsics.areEqual(authType, AuthMode.NONE)) {
            if (authType instanceof BasicAuthCredentials) {
                BasicAuthCredentials basicAuthCredentials = (BasicAuthCredentials) authType;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(basicAuthCredentials.username);
                sb2.append(':');
                sb2.append(basicAuthCredentials.password);
                str = DiagnosticsJson.encodeBase64(sb2.toString());
                // Line breaks are removed from the Base64 text because a header value has to stay
                // on a single line.
                hashMap.put("Authorization", "Basic ".concat(StringsKt.replace(str, "\n", "", false)));
            } else if (Intrinsics.areEqual(authType, AuthMode.SESSION)) {
                // Throws ClassCastException if the injected credentials are any other
                // UserCredentials type.
                SessionCredentials sessionCredentials = (SessionCredentials) this.userCredentials;
                String token = sessionCredentials.token;
                StringBuilder sb3 = new StringBuilder();
                // A null token becomes empty, so the encoded text is ":" alone; the part after the
                // colon is always empty here.
                sb3.append(token == null ? "" : token);
                sb3.append(':');
                str = DiagnosticsJson.encodeBase64(sb3.toString());
                hashMap.put("Authorization", "Basic ".concat(StringsKt.replace(str, "\n", "", false)));
                String sessionCookie = sessionCredentials.phpSessionCookie;
                // The cookie header is added only for a non-null, non-empty cookie.
                if (sessionCookie != null && sessionCookie.length() > 0) {
                    hashMap.put("PHPSESSID", sessionCookie);
                }
            }
        }
        return hashMap;
    }
}
