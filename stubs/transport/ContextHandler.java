// Stands in for the data transport runtime's backend registry (a creation-context factory and the app context) under
// the name the code calls.
package transport;

import android.content.Context;

public final class ContextHandler {
    public final CreationHandler creationHandler;
    public final Context context;

    public ContextHandler(CreationHandler creationHandler, Context context) {
        this.creationHandler = creationHandler;
        this.context = context;
    }
}
