// Stands in for the data transport runtime's application-context module factory under the name the code calls.
package transport;

import android.content.Context;

public final class ContextProviderFactory {
    public final Module module;

    public ContextProviderFactory(Context context) {
        this.module = new Module(context);
    }

    public static final class Module {
        public final Context context;

        public Module(Context context) {
            this.context = context;
        }
    }
}
