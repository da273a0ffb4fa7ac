/*
 * A one-argument callable over CommonUtils.getInternalInstabugDir: b() casts its argument to
 * Context and returns the resulting File, so a non-Context argument throws ClassCastException.
 */
package di.providers;

import android.content.Context;

import app.util3.CommonUtils;

public final class AttachmentDirProvider extends qs.j_2 implements ps.b_2 {
    public static final AttachmentDirProvider INSTANCE = new AttachmentDirProvider();

    public AttachmentDirProvider() {
        super(1, CommonUtils.class, "getInternalInstabugDir", "getInternalInstabugDir(Landroid/content/Context;)Ljava/io/File;", 0);
    }

    @Override
    public final Object b(Object _obj) {
        return CommonUtils.getInternalInstabugDir((Context) _obj);
    }
}
