// Stands in for AndroidX's font provider lookup under an invented name: asks the provider that the request names
// for the font family; hands on to FontsContractCompat.fetchFonts.
package fontprovider;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

public final class FontProviderClient {
    private FontProviderClient() {
    }

    public static FontsContractCompat.FontFamilyResult fetchFonts(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        return FontsContractCompat.fetchFonts(context, null, request);
    }
}
