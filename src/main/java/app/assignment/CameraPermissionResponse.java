/*
 * Immutable result of a camera permission request, pairing the media type asked for with whether
 * permission was granted. Kind 4 of AssignmentViewModelAction builds it from the stored type.
 */
package app.assignment;

import com.ixnolor.android.core.application.util.AndroidUtil;

public final class CameraPermissionResponse {
    public final AndroidUtil.MediaType type;
    public final boolean granted;

    public CameraPermissionResponse(AndroidUtil.MediaType androidUtil$MediaType, boolean granted) {
        kr.c_2.o(androidUtil$MediaType, "type");
        this.type = androidUtil$MediaType;
        this.granted = granted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraPermissionResponse)) {
            return false;
        }
        CameraPermissionResponse cameraPermissionResponse = (CameraPermissionResponse) obj;
        return this.type == cameraPermissionResponse.type && this.granted == cameraPermissionResponse.granted;
    }

    /**
     * Computes the type's hash times 31, plus 1 when granted, so the same type granted and denied
     * differ by exactly 1.
     */
    @Override
    public final int hashCode() {
        return (this.granted ? 1 : 0) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CameraPermissionResponse(type=" + this.type + ", granted=" + this.granted + ")";
    }
}
