// Stands in for AndroidX core's ResourcesCompat.FontCallback under its obfuscated name.
package androidx.appcompat.widget;

import androidx.core.content.res.ResourcesCompat;

public abstract class s0_2 extends ResourcesCompat.FontCallback {
}
