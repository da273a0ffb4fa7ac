/*
 * Wraps a token string that serves as the app token and as a task whose result is a check on the
 * string's ending.
 */
package app.network3;

import kotlin.text.StringsKt;
import app.velnetra.ReturningTask;

public final class AppToken implements AppTokenProvider, ReturningTask {
    public final int type;
    public final String value;

    public AppToken(String str) {
        this.type = 2;
        this.value = str;
    }

    @Override // app.velnetra.ReturningTask
    public final Object run() {
        String str = this.value;
        // Whether the value, without its last character, ends with "_e"
        return str.substring(0, StringsKt.getLastIndex(str)).endsWith("_e");
    }

    @Override
    public final String toString() {
        // The one-argument constructor sets type 2, so only those tokens print as their raw value.
        switch (this.type) {
            case 2:
                return this.value;
            default:
                return super.toString();
        }
    }

    @Override // app.network3.AppTokenProvider
    public final String getAppToken() {
        return this.value;
    }

    public AppToken(String str, int i) {
        this.type = i;
        this.value = str;
    }
}
