package app.telemetry;

import android.content.Context;

import java.util.ArrayList;

import bugreport.steps.Bug;

/**
 * The SDK's bug store: removes a bug by id, lists the stored bugs, clears them and saves one.
 */
public interface DiagnosticsService {

    void removeById(String str);

    ArrayList getAllBugs(Context context);

    void clearAll();

    long saveBug(Bug bug);

    void clearBugs();
}
