/*
 * An event-bus callback for a MediaCaptureController, with two variants chosen by an int. Both
 * read a string taken from the event map's values as a boolean. Variant 0, registered for the
 * capture event, uploads the captured file when the value is true and replaces the previous
 * progress subscription; otherwise it restores the backup if an upload listener is set. The other
 * variant, registered for the upload event, only restores the backup, and only when the value is
 * false and a listener is set. Both do nothing once the weakly held controller is gone.
 */
package app.attachment.capture;

import android.net.Uri;

import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import app.unit.ui.UnitStateLambda;
import cr.c_2;
import kotlin.Unit;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import kotlin.collections.q_2;
import functions.ErrorMapper;
import lambdas.LambdaBase;
import app.upload2.AttachmentUploadPresenter;
import app.upload2.UploadSession;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;

public final class MediaPermissionCallback extends LambdaBase implements ErrorMapper {
    /**
     * 0 selects the capture branch; any other value selects the upload branch.
     */
    public final int variant;
    public final MediaCaptureController controller;
    /**
     * Each branch checks this reference first. The strongly held controller field is then used for
     * captureUri and deleteTempFiles.
     */
    public final WeakReference reference;

    public MediaPermissionCallback(WeakReference weakRef, MediaCaptureController controller, int variant) {
        super(1);
        this.variant = variant;
        this.reference = weakRef;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                onPermissionResult((Map) obj);
                return Unit.INSTANCE;
            default:
                onPermissionResult((Map) obj);
                return Unit.INSTANCE;
        }
    }

    public final void onPermissionResult(Map map) {
        String first;
        switch (variant) {
            case 0:
                MediaCaptureController mediaCaptureController = (MediaCaptureController) this.reference.get();
                if (mediaCaptureController != null) {
                    // A null map gives a null string, which parses as false.
                    Collection values = map != null ? map.values() : null;
                    if (values != null) {
                        first = (String) q_2.E0((Iterable) values);
                    } else {
                        first = null;
                    }
                    // parseBoolean is true only for "true" in any letter case. For example, "TRUE"
                    // gives true, while "yes" or null give false.
                    boolean parseBoolean = Boolean.parseBoolean(first);
                    MediaCaptureController ownerController = this.controller;
                    // Three outcomes: true starts the upload; false with no upload listener
                    // returns; false with a listener falls through to restore the backup.
                    if (parseBoolean || ownerController.uploadListener == null) {
                        if (parseBoolean) {
                            Uri captureUri = ownerController.captureUri();
                            AttachmentCategory attachmentCategory = mediaCaptureController.category;
                            if (attachmentCategory == null) {
                                // Falls back to this category when startCapture never set one.
                                attachmentCategory = AttachmentCategory.testevidence;
                            }
                            UploadSession startUpload = ((AttachmentUploadPresenter) mediaCaptureController.uploader).startUpload(captureUri, attachmentCategory);
                            // The old subscription is cancelled before the new one is stored, so
                            // only one upload's progress updates the controller at a time.
                            c_2 disposable = mediaCaptureController.subscription;
                            if (disposable != null) {
                                SubscriptionHelper.cancel(disposable);
                            }
                            mediaCaptureController.subscription = startUpload.progress.subscribe(new UnitStateLambda(6, mediaCaptureController));
                            return;
                        }
                        return;
                    }
                    MediaCaptureController.deleteTempFiles(ownerController);
                    return;
                }
                return;
            default:
                MediaCaptureController referencedController = (MediaCaptureController) this.reference.get();
                if (referencedController != null) {
                    Collection otherValues = map != null ? map.values() : null;
                    if (otherValues != null) {
                        first = (String) q_2.E0((Iterable) otherValues);
                    } else {
                        first = null;
                    }
                    // The mirror of variant 0's failure path: the backup is restored only for a
                    // false result while a listener is set.
                    if (!Boolean.parseBoolean(first) && referencedController.uploadListener != null) {
                        MediaCaptureController.deleteTempFiles(this.controller);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
