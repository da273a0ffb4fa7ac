package di.providers;

import android.content.Context;

import app.util3.CommonUtils;

public final class AttachmentDirectoryProvider extends qs.j_2 implements ps.b_2 {
    public static final AttachmentDirectoryProvider INSTANCE = new AttachmentDirectoryProvider();

    public AttachmentDirectoryProvider() {
        // One-argument reference to CommonUtils.getInternalInstabugDir. The argument must
        // be a Context, or the cast throws.
        super(1, CommonUtils.class, "getInternalInstabugDir", "getInternalInstabugDir(Landroid/content/Context;)Ljava/io/File;", 0);
    }

    @Override
    public final Object b(Object _obj) {
        return CommonUtils.getInternalInstabugDir((Context) _obj);
    }
}
