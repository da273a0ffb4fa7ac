/*
 * Static one-line setters that apply fixed settings to a b0_2 popup, a SearchView auto-complete
 * field, an AudioAttributes builder and an SSL socket. Each one forwards to a single framework
 * call and keeps no state, and capturePolicy is passed through without any check.
 */
package app.player;

import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;

import androidx.appcompat.widget.SearchView;

import javax.net.ssl.SSLSocket;

public abstract class CompatHelpers {
    public static void disableTouchModal(androidx.appcompat.widget.b0_2 popup) {
        popup.setTouchModal(false);
    }

    public static void setInputMethodNeeded(SearchView.SearchAutoComplete ac) {
        ac.setInputMethodMode(1);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder attrBuilder, int capturePolicy) {
        attrBuilder.setAllowedCapturePolicy(capturePolicy);
    }

    public static void clipToScreen(androidx.appcompat.widget.b0_2 popUp) {
        popUp.setIsClippedToScreen(true);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
