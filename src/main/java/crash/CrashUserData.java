package crash;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

import config.ConfigEntry;

/**
 * The state of the app and the device kept with a report (crash, hang, bug): its items as one
 * JSON object, written to the report's state file and sent with the report.
 */
public class CrashUserData implements Serializable {
    /** The state file, once written. */
    public transient Uri uri;
    public String stateJson = "{}";
    public String userId;
    public String userEmail;
    public String attributesJson;
    public String configurationsJson;
    /** Whether the report still needs its reported_at from the incident. */
    public boolean needsSync;
    public long lastSyncTime;
    public HashMap<Integer, Integer> reproModes;
    public Object reproData;
    public String reproDirName;
    public boolean hasReproScreenshots;
    /** The share of the kept logs and events a report takes (1 takes the newest 1000 events). */
    public float collectionMode = 1.0f;
    /** The items a report's builder adds to the state, each kept under its key when set. */
    public String userEvents;
    public String tags;
    public String collectedLogs;
    public String userData;
    public String instabugLog;
    public String viewHierarchy;

    /** The state of this device and app now. */
    public static CrashUserData fromContext(Context context) {
        CrashUserData state = new CrashUserData();
        JSONObject json = new JSONObject();
        try {
            json.put("os", "OS Level " + Build.VERSION.SDK_INT);
            json.put("device", Build.MANUFACTURER + " " + Build.MODEL);
            json.put("sdk_version", "13.3.0");
            json.put("app_version", filters.ExceptionFilter.getAppVersion(context));
            json.put("locale", Locale.getDefault().toString());
            json.put("screen_size", filters.ExceptionFilter.getDeviceProperty(context));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        state.stateJson = json.toString();
        state.lastSyncTime = System.currentTimeMillis();
        return state;
    }

    /** The state kept in the file at location (a Uri), or null when it can't be read. */
    public static CrashUserData load(Context context, String location) {
        if (location == null) {
            return null;
        }
        Uri fileUri = Uri.parse(location);
        try (InputStream in = context.getContentResolver().openInputStream(fileUri)) {
            CrashUserData state = new CrashUserData();
            state.setStateJson(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            state.uri = fileUri;
            return state;
        } catch (Exception e) {
            return null;
        }
    }

    /** The text of the state file at uri; throws when it can't be read. */
    public static String readStateJson(Context context, Uri uri) throws java.io.IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new java.io.FileNotFoundException(uri.toString());
            }
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    public void setStateJson(String json) {
        stateJson = json;
    }

    /** The state as it is written to its file: its items with the ones a builder set, and the repro steps (each step's
     * JSON) when recorded, so that a state read back from its file still has them. */
    public String getContent() {
        String[][] added = {{"user_events", userEvents}, {"tags", tags}, {"logs", collectedLogs},
                {"user_data", userData}, {"instabug_log", instabugLog}, {"view_hierarchy", viewHierarchy}};
        try {
            JSONObject json = new JSONObject(stateJson);
            for (String[] item : added) {
                if (item[1] != null) {
                    json.put(item[0], item[1]);
                }
            }
            if (reproData != null) {
                org.json.JSONArray steps = new org.json.JSONArray();
                for (Object step : (java.util.List) reproData) {
                    steps.put(((serialization.JsonSerializable) step).toJson());
                }
                json.put("repro_steps", steps);
            }
            return json.toString();
        } catch (JSONException e) {
            return stateJson;
        }
    }

    /** The state's items; the repro steps are among them only when withRepro is set. */
    public ArrayList<ConfigEntry> getEntries(boolean withRepro) {
        ArrayList<ConfigEntry> entries = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(getContent());
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (withRepro || !key.equals("repro_steps")) {
                    entries.add(new ConfigEntry(json.get(key), key));
                }
            }
        } catch (JSONException e) {
            return entries;
        }
        return entries;
    }

    /** Takes the user steps kept so far (a copy) as the report's repro data, sent as repro_steps. */
    public void recordInteractions() {
        reproData = app.common.UserStepsStore.getInstance().getSteps();
    }
}
