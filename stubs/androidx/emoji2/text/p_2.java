// Stands in for the reporting SDK's merged main-thread task under an obfuscated AndroidX name: kind picks the job.
package androidx.emoji2.text;

import messages.ChatStore;

public class p_2 implements Runnable {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // The chat has been opened, so the replies that waited are now seen.
                ChatStore.getMessages().clear();
                return;
            default:
                throw new IllegalStateException("no p_2 job of kind " + kind);
        }
    }
}
