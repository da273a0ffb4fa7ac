// Stands in for an R8-merged click listener of the app under an obfuscated name; kind 2 is a chat
// message's action button, which hands the action's address to the chat screen.
package androidx.appcompat.widget;

import android.view.View;

import chat.ui2.MessageActionHandler;
import chat.ui2.MessageListAdapter;
import chatmodel.ChatAction;

public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public c_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            // Without a screen callback or an address the tap does nothing.
            Object callback = ((MessageListAdapter) first).callback;
            String url = ((ChatAction) second).url;
            if (callback != null && url != null) {
                ((MessageActionHandler) callback).openUrl(url);
            }
        }
    }
}
