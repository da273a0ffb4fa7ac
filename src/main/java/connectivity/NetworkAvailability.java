package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The network check of the SDK's diagnostics: available while the device has a connected network. */
public final class NetworkAvailability implements NetworkStatusProvider {
    @Override
    public boolean isAvailable() {
        Context context = com.instabug.library.h_2.c();
        ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
