package app.timing;

import app.common.ui.DiagnosticsJson;
import app.dispatch2.TraceTaskHandler;
import app.ixdador.MilaTiaEndParams;
import app.milatia.MilaTiaCacheWriter;
import app.milatia.cache.MilaTiaCacheModel;
import app.screenloading.ScreenLoadingFeature;
import config.InstanceFactory;

import java.util.ArrayList;

/**
 * Work that the UI traces feature queues with the time it was asked at (µs): kind 1 (scheduleWithTimestamp, mode 1
 * of ScreenLoadingFeature) ends every UI trace still held at that time and stores each through the trace cache's
 * writer, as the screen loading feature reports its held screens. A failure is reported, not thrown.
 */
public final class TimestampTask implements Runnable {
    public final int kind;
    public final long timestamp;
    public final ScreenLoadingFeature target;

    public TimestampTask(int kind, long timestamp, ScreenLoadingFeature target) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override
    public void run() {
        try {
            TraceTaskHandler handler = (TraceTaskHandler) target.traceCacheProvider;
            MilaTiaCacheWriter writer = (MilaTiaCacheWriter) ((InstanceFactory) handler.source).create();
            for (Object traceId : new ArrayList(handler.getUiTracesMap().keySet())) {
                MilaTiaCacheModel model = handler.endTrace((String) traceId, new MilaTiaEndParams(0, timestamp, null, null));
                if (model != null && writer != null) {
                    writer.saveCacheModel(model);
                }
            }
        } catch (Exception e) {
            DiagnosticsJson.reportError(target.logger, "Error while ending Ui traces", e);
        }
    }
}
