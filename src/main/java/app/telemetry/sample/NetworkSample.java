/*
 * Records which kind of network is active, either by reading the ConnectivityManager in
 * currentNetwork or by reading stored JSON in fromJsonArray. It writes the result back as the
 * shared "t"/"v" object, with the type as "v" and an optional "name". On Q and later the type
 * comes from the active network's transports, and before Q from the deprecated NetworkInfo.
 */
package app.telemetry.sample;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import filters.ExceptionFilter;

final public class NetworkSample extends Sample {

    public String name;
    public String type;

    public NetworkSample() {
    }

    /**
     * Mirrors toJson: "v" becomes type and an optional "name" becomes name, so written samples
     * read back with the same fields; a missing "t" or "v" throws and stops the whole parse.
     */
    public static ConcurrentLinkedQueue fromJsonArray(JSONArray array) throws JSONException {
        ConcurrentLinkedQueue samples = new ConcurrentLinkedQueue();

        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);

            NetworkSample sample = new NetworkSample();
            sample.timestamp = object.getDouble("t");
            sample.type = object.getString("v");

            if (object.has("name")) {
                sample.name = object.getString("name");
            }

            samples.add(sample);
        }

        return samples;
    }

    /**
     * The type ends up as "Cellular", "WiFi" or "no_connection", or as the subtype name for an
     * older mobile network. The name is set only in that last case. Before Q, any other active
     * network type is recorded as "no_connection", as it is from Q on.
     */
    public static NetworkSample currentNetwork(Context context) {
        NetworkSample sample = new NetworkSample();

        // Without the service the sample is reported as having no connection rather than failing.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (manager == null) {
            sample.type = "no_connection";
            return sample;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (capabilities != null) {
                // Cellular is checked first, so a network reporting both cellular and WiFi
                // transports is recorded as "Cellular".
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    sample.type = "Cellular";
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    sample.type = "WiFi";
                } else {
                    sample.type = "no_connection";
                }
            } else {
                sample.type = "no_connection";
            }

        } else {

            final NetworkInfo info = manager.getActiveNetworkInfo();

            if (info == null) {
                sample.type = "no_connection";
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                sample.type = "WiFi";
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                sample.name = ExceptionFilter.getNetworkName(context);
                // For a mobile network the type is the radio subtype name from NetworkInfo (for
                // example "LTE"), not the fixed "Cellular" used from Q on.
                sample.type = info.getSubtypeName();
            } else {
                sample.type = "no_connection";
            }
        }

        return sample;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // The key is left out when name is null, so fromJsonArray then leaves name null too.
        JSONObject object = toBaseJson(type);
        if (name != null) {
            object.put("name", name);
        }

        return object;
    }
}
