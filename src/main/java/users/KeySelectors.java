package users;

import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentResponseJson;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/** What a stream's items are told apart by. */
public final class KeySelectors {
    /** An upload's response by its progress and the attachment it carries: each new percentage, and the finished upload, pass once. */
    public static final Function<Object, Object> UPLOAD_KEY = value -> {
        UploadedAttachmentResponseJson response = (UploadedAttachmentResponseJson) value;
        return new Pair<>(response.progress, response.getData());
    };

    private KeySelectors() {
    }
}
