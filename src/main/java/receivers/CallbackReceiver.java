package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import functions.ErrorMapper;

/** Kind 7: a receiver of the app's event bus; hands each event's data (the map under the bus's key, or null) to its callback. */
public final class CallbackReceiver extends BroadcastReceiver {
    public final int kind;
    public final ErrorMapper callback;

    public CallbackReceiver(int kind, ErrorMapper callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        callback.invoke(extras != null ? extras.getSerializable("com.epignosishq.android") : null);
    }
}
