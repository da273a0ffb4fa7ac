package misc;

import android.app.Activity;

import com.instabug.library.InternalActivity;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt;

public final class MiscUtils {
    /** The SDK's own screens are not inspected. */
    public static boolean isActivityExcluded(Activity activity) {
        return activity instanceof InternalActivity;
    }

    /** The message's extension value, or null when it has none (kotlin-reflect's metadata reading). */
    public static Object getExtensionOrNull(GeneratedMessageLite.ExtendableMessage message, GeneratedMessageLite.GeneratedExtension extension) {
        return ProtoBufUtilKt.getExtensionOrNull(message, extension);
    }
}
