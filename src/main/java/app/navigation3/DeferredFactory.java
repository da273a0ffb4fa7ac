/*
 * Defers building one of two objects until invoke is called, with caseId choosing which. Case 0
 * builds a SelfContainedWebviewFragment whose pending job is a FileViewerJob holding the Uri
 * payload and the flag. Every other caseId builds JvmBuiltIns.Settings. The payload's runtime type
 * must match the chosen branch, or that branch's cast throws ClassCastException.
 */
package app.navigation3;

import android.net.Uri;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import app.kotlin.checks.Intrinsics;
import app.selfcontained.FileViewerJob;
import app.selfcontained.SelfContainedWebviewFragment;
import kotlin.jvm.functions.Function0;
import app.diagnostics4.LaunchTracer;
import kotlin.jvm.internal.Lambda;

public final class DeferredFactory extends Lambda implements Function0 {
    public final Object payload;
    public final boolean flag;
    public final int caseId;

    public DeferredFactory(int caseId, Object payload, boolean flag) {
        super(0);
        this.caseId = caseId;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * The payload must be a non-null Uri: any other type fails the cast, and checkNotNullParameter
     * throws on null. The FileViewerJob is only stored on the fragment as its pendingJob, not run
     * here.
     */
    private final Object createWebviewFragment() {
        SelfContainedWebviewFragment.Companion companion = SelfContainedWebviewFragment.Companion;
        Uri uri = (Uri) this.payload;
        boolean flag = this.flag;
        companion.getClass();
        Intrinsics.checkNotNullParameter(uri, "url");
        SelfContainedWebviewFragment fragment = new SelfContainedWebviewFragment();
        fragment.pendingJob = new FileViewerJob(fragment, uri, flag);
        return fragment;
    }

    private final Object createBuiltInsSettings() {
        // Any other caseId casts the payload to a ModuleDescriptor and passes it with flag to JvmBuiltIns.Settings.
        return new kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.Settings((ModuleDescriptor) this.payload, this.flag);
    }

    @Override // ps.Function0
    public final Object invoke() {
        // Only caseId 0 yields a fragment; every other value, negatives included, goes to the
        // settings branch.
        switch (this.caseId) {
            case 0:
                return createWebviewFragment();
            default:
                return createBuiltInsSettings();
        }
    }
}
