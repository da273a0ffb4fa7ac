package traces;

import android.app.ApplicationExitInfo;

import java.io.IOException;
import java.io.InputStream;

import app.tracing.TraceStreamProvider;

/** Gives a trace stream on demand; kind 3: the one an application exit left (null when there is none). */
public final class TraceSupplier implements TraceStreamProvider {
    public final int kind;
    public final Object source;

    public TraceSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public InputStream invoke() {
        switch (kind) {
            case 3:
                try {
                    return ((ApplicationExitInfo) source).getTraceInputStream();
                } catch (IOException e) {
                    return null;
                }
            default:
                throw new IllegalStateException("TraceSupplier kind " + kind + " is not written");
        }
    }
}
