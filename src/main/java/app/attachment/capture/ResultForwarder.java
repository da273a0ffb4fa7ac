/*
 * Relays activity results from a CaptureLauncher to its event bus as a named event with a single
 * string parameter. kind picks how the result is read. 0 reads a Uri, sent under owner.event as
 * "uri". 1 reads a CaptureResult, whose success flag is sent under owner.tag. Any other kind reads
 * a Boolean, sent under owner.label as "granted".
 */
package app.attachment.capture;

import android.net.Uri;

import java.util.Map;

import app.diagnostics2.BroadcastBus;

public final class ResultForwarder implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final CaptureLauncher owner;

    public ResultForwarder(CaptureLauncher owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        CaptureLauncher owner = this.owner;
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) result;
                kr.c_2.o(owner, "this$0");
                String eventName = owner.event;
                String uriString;
                // A null Uri is still reported, with an empty string as the uri value.
                if (uri == null || (uriString = uri.toString()) == null) {
                    uriString = "";
                }
                Map eventParams = kr.c_2.d0(new es.h_2("uri", uriString));
                ((BroadcastBus) owner.eventBus).send(eventName, eventParams);
                return;
            }
            case 1: {
                CaptureResult captureResult = (CaptureResult) result;
                kr.c_2.o(owner, "this$0");
                String eventName = owner.tag;
                // The result must not be null, because isSuccess() is called on it directly.
                String success = String.valueOf(captureResult.isSuccess());
                Map eventParams = kr.c_2.d0(new es.h_2("success", success));
                ((BroadcastBus) owner.eventBus).send(eventName, eventParams);
                return;
            }
            default: {
                Boolean granted = (Boolean) result;
                kr.c_2.o(owner, "this$0");
                String eventName = owner.label;
                // String.valueOf on a null Boolean gives "null", so a missing answer is sent as
                // that text rather than dropped.
                String grantedText = String.valueOf(granted);
                Map eventParams = kr.c_2.d0(new es.h_2("granted", grantedText));
                ((BroadcastBus) owner.eventBus).send(eventName, eventParams);
                return;
            }
        }
    }
}
