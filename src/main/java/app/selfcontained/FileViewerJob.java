package app.selfcontained;

import android.content.ContextWrapper;
import android.net.Uri;

import app.constants.k_2;

import app.http2.c0_2;
import app.http2.r;
import app.http2.y_2;

import kotlin.Unit;

import iu.b0_2;
import iu.x_2;

import java.io.IOException;
import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.s_2;

import ot.w_2;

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
                    ContextWrapper wrapper = selfContainedWebviewFragment.z();
                    // The view model's WebView was built over this wrapper, so rebasing it changes
                    // the WebView's context without recreating it. A null from z() falls back to
                    // the application context.
                    viewModel.state.contextWrapper.setBaseContext(wrapper == null ? viewModel.application : wrapper);
                    return;
                }
            // Applies a received settings object to the connection. When clearPrevious is false,
            // it is first merged over the connection's current settings.
            default:
                {
                    dv.m_2 reader = (dv.m_2) target;
                    boolean clearPrevious = flag;
                    c0_2 settings = (c0_2) argument;
                    cg.f_2 newSettings = new cg.f_2(3);
                    r connection = reader.b;
                    long delta;
                    y_2[] streamsToNotify;
                    // Locks S before the connection, so storing the new settings and handing them
                    // to S happen as one step for any code that takes the same order.
                    synchronized (connection.S) {
                        synchronized (connection) {
                            c0_2 previous = connection.N;
                            if (!clearPrevious) {
                                // merge the previous settings with the received ones
                                c0_2 merged = new c0_2();
                                // Bit i of a marks id i as present. Previous ids are copied first
                                // so received values win. For example, previous ids {1,4} and
                                // received ids {4,7} give {1,4,7}, with 4 taken from the received
                                // settings.
                                for (int index = 0; index < 10; index++) {
                                    if ((1 << index & previous.a) != 0) {
                                        merged.b(index, previous.b[index]);
                                    }
                                }
                                for (int index = 0; index < 10; index++) {
                                    if ((1 << index & settings.a) != 0) {
                                        merged.b(index, settings.b[index]);
                                    }
                                }
                                settings = merged;
                            }
                            newSettings.b = settings;
                            // Change in a() between the new and previous settings. For example,
                            // 100 to 160 gives 60, which is later added to every stream's e.
                            delta = (long) settings.a() - previous.a();
                            if (delta != 0L && !connection.c.isEmpty()) {
                                // The stream snapshot is taken under the lock, so the streams can
                                // be adjusted after the connection lock is released.
                                streamsToNotify = (y_2[]) connection.c.values().toArray(new y_2[0]);
                            } else {
                                streamsToNotify = null;
                            }
                            connection.N = (c0_2) newSettings.b;
                            zu.c_2.b(connection.E, connection.d + " onSettings", new w_2(6, connection, newSettings));
                        }
                        try {
                            connection.S.a((c0_2) newSettings.b);
                        } catch (IOException e) {
                            connection.b(e);
                        }
                    }
                    if (streamsToNotify != null) {
                        for (y_2 stream : streamsToNotify) {
                            synchronized (stream) {
                                stream.e += delta;
                                // Only an increase wakes threads waiting on the stream. A decrease
                                // just lowers e.
                                if (delta > 0L) {
                                    stream.notifyAll();
                                }
                            }
                        }
                    }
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
