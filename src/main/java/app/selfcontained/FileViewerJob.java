package app.selfcontained;

import android.content.ContextWrapper;
import android.net.Uri;

import app.constants.k_2;

import kotlin.Unit;

import iu.b0_2;
import iu.x_2;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.s_2;

import qs.m_2;

import ut.z_2;

// Several lambdas share this class; kind selects which body runs.
public final class FileViewerJob extends m_2 implements ps.a_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object argument;

    /**
     * Shared constructor. What target, argument and flag hold depends on kind: kind 0 expects a
     * fragment and a Uri, and other kinds expect the types cast below.
     */
    public FileViewerJob(int kind, Object target, Object argument, boolean flag) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    /**
     * Fixes kind at 0. Target is the fragment, argument is the Uri, and flag is stored as
     * checkContentTypeToImproveUX.
     */
    public FileViewerJob(SelfContainedWebviewFragment selfContainedWebviewFragment, Uri uri, boolean checkContentType) {
        super(0);
        this.kind = 0;
        this.target = selfContainedWebviewFragment;
        this.argument = uri;
        this.flag = checkContentType;
    }

    public final void run() {
        switch (kind) {
            case 0:
                {
                    SelfContainedWebviewFragment selfContainedWebviewFragment = (SelfContainedWebviewFragment) target;
                    selfContainedWebviewFragment.getViewModel().state.uri = (Uri) argument;
                    selfContainedWebviewFragment.getViewModel().state.checkContentTypeToImproveUX = flag;
                    FileViewerViewModel viewModel = selfContainedWebviewFragment.getViewModel();
                    ContextWrapper wrapper = selfContainedWebviewFragment.getActivity();
                    // The view model's WebView was built over this wrapper, so rebasing it changes
                    // the WebView's context without recreating it. A null from getActivity() falls back to
                    // the application context.
                    viewModel.state.contextWrapper.setBaseContext(wrapper == null ? viewModel.application : wrapper);
                    return;
                }
            // Applies a received settings object to the connection. When clearPrevious is false,
            // it is first merged over the connection's current settings.
            default:
                {
                    // The target is OkHttp's HTTP/2 reader: applyAndAckSettings stores the received settings
                    // (merged over the current ones unless clearPrevious), hands them to the writer under its
                    // lock, and grows every open stream's write window by the change in initial window size.
                    okhttp3.internal.http2.Http2Connection.ReaderRunnable reader = (okhttp3.internal.http2.Http2Connection.ReaderRunnable) target;
                    reader.applyAndAckSettings(flag, (okhttp3.internal.http2.Settings) argument);
                    return;
                }
        }
    }

    /**
     * Kind 1 returns a list and falls back to s_2.a when no container is found. Every other kind
     * runs run() and returns the unit value.
     */
    @Override
    public final Object f() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                run();
                return unit;
            case 1:
                {
                    x_2 source = (x_2) target;
                    b0_2 container = source.a((k_2) source.a.c);
                    List list;
                    if (container != null) {
                        z_2 proto = (z_2) argument;
                        lf.e_2 components = source.a;
                        // flag selects e.b or e.g, and the result is copied into a list.
                        list = q_2.e1((Iterable) (flag ? ((iu.m_2) components.a).e.b(container, proto) : ((iu.m_2) components.a).e.g(container, proto)));
                    } else {
                        list = null;
                    }
                    return list == null ? s_2.a : list;
                }
            default:
                run();
                return unit;
        }
    }
}
