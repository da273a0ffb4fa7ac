/*
 * Builds a MultiTaskHandler for one ActivityTask. It pairs the task's screenshot callback with an
 * activity-to-rect mapper, a view-hierarchy inspector driven by the app container's composite view
 * matcher, and a capture strategy chosen from the task's kind.
 */
package app.capture;

import android.app.Activity;

import androidx.appcompat.widget.m_2;

import callables.ActivityTask;
import app.events.LocalizedMessage;
import app.instabug.InstabugSdkHelper;
import appstate.ScreenRectsProvider;
import capture.ScreenshotCallback;
import cache.EventMessages;
import di.providers.AppContainer;
import app.runtime.MultiTaskHandler;

public abstract class CaptureControllerFactory {
    static {
        int i = Defaults.DEFAULT_VALUE;
    }

    public static MultiTaskHandler createController(ActivityTask viewAction) {
        CompositeViewMatcher viewMatcher = AppContainer.compositeViewMatcher();
        ScreenRectsProvider ibgViewHierarchyInspector = new ScreenRectsProvider(viewMatcher);
        // viewAction.activity must be an Activity and viewAction.target a ScreenshotCallback, or
        // these casts throw ClassCastException.
        m_2 activityToRectMapper = new m_2((Activity) viewAction.activity);
        int i = viewAction.kind;
        LocalizedMessage config = BaseCapture.config;
        CaptureStrategy captureStrategy = null;
        // MediaProjection based strategies are picked only when enabled; otherwise the default one is used
        if (InstabugSdkHelper.getDefaultInstance().isMediaProjectionEnabled() && config != null) {
            // Kind 0 selects ProjectionCapture and kind 1 DirectCapture; any other kind leaves the
            // strategy null and falls through to the default below.
            if (i == 0) {
                captureStrategy = ProjectionCapture.INSTANCE;
            } else if (i == 1) {
                captureStrategy = DirectCapture.INSTANCE;
            }
        }
        // Reached with null when MediaProjection is off, config is null, or the kind is neither 0
        // nor 1; for example, kind 2 gets EventMessages.DEFAULT_STRATEGY.
        if (captureStrategy == null) {
            captureStrategy = EventMessages.DEFAULT_STRATEGY;
        }
        return new MultiTaskHandler((ScreenshotCallback) viewAction.target, activityToRectMapper, captureStrategy, ibgViewHierarchyInspector);
    }
}
