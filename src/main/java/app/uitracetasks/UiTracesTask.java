package app.uitracetasks;

import app.common.ui.DiagnosticsJson;
import app.screenloading.ScreenLoadingFeature;

/**
 * The UI traces feature's queued work (mode 1 of ScreenLoadingFeature), as ScreenLoadingTask is screen loading's:
 * kind 0 comes from scheduleRefresh and starts the feature, kind 1 from scheduleStop and brings the handlers in line
 * with the flags (updateUiTraces tears them down when UI hangs are off). A failure is reported, not thrown.
 */
public final class UiTracesTask implements Runnable {
    public final ScreenLoadingFeature target;
    public final int kind;

    public UiTracesTask(ScreenLoadingFeature target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                target.startFeature();
                return;
            default:
                try {
                    target.updateUiTraces();
                } catch (Exception e) {
                    DiagnosticsJson.reportError(target.logger, "Error while stopping Ui traces feature", e);
                }
                return;
        }
    }
}
