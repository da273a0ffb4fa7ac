package app.util4;

import android.content.Context;

/**
 * What TaskRunnable kind 0 initializes: a native part loaded for the context under a name and a version (an
 * UnsatisfiedLinkError tells that it could not be linked). Nothing makes a kind-0 task yet.
 */
public interface RealmObjectContext {
    void initialize(Context context, String name, String version);
}
