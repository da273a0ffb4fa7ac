package app.tracing;

import functions.Producer;

/** Produces the trace stream that an application exit left (ExitInfo.traceStream). */
public interface TraceStreamProvider extends Producer {
}
