/*
 * Told when a file operation completes or fails with an I/O error.
 */
package operations;

import java.io.IOException;

public interface OperationCallback {
    void onCompleted();

    void onFailure(IOException error);
}
