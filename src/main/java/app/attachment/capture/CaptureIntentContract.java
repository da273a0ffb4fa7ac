/*
 * Turns a capture request into a camera intent, and the camera's reply into a CaptureResult, both
 * steered by the mutable mediaType and camera fields (defaults PHOTO and REAR). createIntent takes
 * the output Uri as input, picks the capture action and extras from mediaType, and adds
 * front-facing hints when camera is FRONT. parseResult reads mediaType again, so it must hold the
 * same value from launch until the result arrives, or the reply is parsed as the other type.
 */
package app.attachment.capture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;

import com.ixnolor.android.core.application.util.AndroidUtil;

import app.kotlin.checks.Intrinsics;
import androidx.activity.result.contract.ActivityResultContract;

public final class CaptureIntentContract extends ActivityResultContract {

    public AndroidUtil.MediaType mediaType = AndroidUtil.MediaType.PHOTO;
    public AndroidUtil.Camera camera = AndroidUtil.Camera.REAR;

    /**
     * Returning null tells the launcher there is no synchronous answer, so every launch goes on to
     * createIntent; the cast and checks only reject a missing context or Uri.
     */
    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        Uri uri = (Uri) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "input");
        return null;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        boolean z = false;
        // -1 is Activity.RESULT_OK; a cancel (0) or any other code yields a failed result.
        if (resultCode == -1) z = true;

        CaptureResult result;
        switch (mediaType) {
            case PHOTO:
                result = new Photo(z);
                break;
            case VIDEO: {
                Parcelable data;
                // A thumbnail is taken only on success with a non-null intent, and only if the
                // data extra is a Bitmap; otherwise VideoResult carries null.
                result = intent != null && z
                        ? new VideoResult((data = intent.getParcelableExtra("data")) instanceof Bitmap ? (Bitmap) data : null, z)
                        : new VideoResult(null, z);
                break;
            }
            default:
                throw new androidx.fragment.app.y_2(12, 0);
        }
        return result;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        Uri uri = (Uri) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "input");

        Intent intent;
        switch (mediaType) {
            case PHOTO:
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                break;
            case VIDEO:
                intent = new Intent("android.media.action.VIDEO_CAPTURE");
                break;
            default:
                throw new androidx.fragment.app.y_2(12, 0);
        }
        // output is the EXTRA_OUTPUT key that asks the camera app to save the capture at this Uri.
        intent.putExtra("output", uri);
        switch (mediaType) {
            case PHOTO:
                intent.putExtra("default_mode", "com.huawei.camera2.mode.photo.PhotoMode");
                break;
            case VIDEO:
                // 0 asks for low video quality.
                intent.putExtra("android.intent.extra.videoQuality", 0);
                break;
        }
        // REAR adds none of these keys; FRONT sends the same request under several extra names at
        // once.
        if (camera == AndroidUtil.Camera.FRONT) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            intent.putExtra("com.google.assistant.extra.USE_FRONT_CAMERA", true);
            intent.putExtra("camerafacing", "front");
            intent.putExtra("previous_mode", "front");
            intent.putExtra("default_camera", "1");
        }
        return intent;
    }
}
