/*
 * A download error that carries the server's ApiErrorCategory for the failed request.
 */
package app.download;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;

import coroutines.CoroutineUtils;

public final class ApiErrorDownloadError extends CoroutineUtils {
    public final ApiErrorCategory category;

    public ApiErrorDownloadError(ApiErrorCategory apiErrorCategory) {
        this.category = apiErrorCategory;
    }
}
