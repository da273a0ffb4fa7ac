// Stands in for AndroidX's font request callback (the FontRequestWorker's receiver of a typeface result) under an
// invented name.
package fontrequest;

import app.util2.TypefaceResult;

public interface FontResultReceiver {
    void onResult(TypefaceResult result);
}
