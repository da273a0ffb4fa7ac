/*
 * Request failure exception that keeps a numeric request code beside its message.
 */
package network2;

import android.support.v4.media.d_2;

public class RequestException extends Exception {

    public final int requestCode;

    public RequestException(int requestCode, String message) {
        super(message);
        this.requestCode = requestCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RequestException(requestCode = ").append(requestCode);

        String tmp = getMessage();
        // The message part is left out when the message is null or empty, and a message of "Not
        // found" adds ", message= Not found".
        String msg = (tmp == null || tmp.length() == 0) ? "" : ", message= " + getMessage();
        return d_2.j(sb, msg, ") ");
    }
}
