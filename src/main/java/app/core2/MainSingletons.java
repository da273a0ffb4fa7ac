package app.core2;

import events.EventPoster;

/** Holds two lazily created instances of this class. */
public final class MainSingletons extends EventPoster
{
    /**
     * Both fields are public and writable; each getter creates an instance only while its field is
     * still null.
     */
    public static MainSingletons defaultInstance;
    public static MainSingletons sharedInstance;

    /** @return The default instance, created on first use without locking. */
    public static MainSingletons getDefault()
    {
        if (defaultInstance == null)
        {
            defaultInstance = new MainSingletons();
        }

        return defaultInstance;
    }

    /** @return The shared instance, created on first use under the class lock. */
    public static synchronized MainSingletons getShared()
    {
        if (sharedInstance == null)
        {
            sharedInstance = new MainSingletons();
        }

        return sharedInstance;
    }

    public MainSingletons()
    {
        super(7);
    }
}
