package app.uitraceprovider;

import app.common.TraceConfig;
import app.config.FileIo;
import app.milatia.CpMilaTiaHandler;
import com.instabug.library.util.threading.ThreadPools;
import config.InstanceFactory;
import drawing.ServiceProvider;
import ui.trace.MilaTiaProvider;

/**
 * The UI traces' component factory (mode 1 of ScreenLoadingFeature): kind 18 makes the UI hang handler used when
 * the app is not on the native platform (CpMilaTiaHandler, over the UI traces' ordered executor and the shared
 * trace cache, as InstabugSdkHelper's kind 18 makes the native one); kind 19 hands the APM settings to the trace
 * cache (MilaTiaProvider.createMilaTiaCache).
 */
public final class MilaTiaHandlerProvider implements InstanceFactory {
    public final int kind;

    public MilaTiaHandlerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        switch (kind) {
            case 18:
                return new CpMilaTiaHandler(TraceConfig.instance,
                        ThreadPools.getSingleThreadExecutor("ui-traces-ordered-executor"),
                        FileIo.getApmConfigurationProvider(), MilaTiaProvider.getMilaTiaCache(), FileIo.getApmLogger(),
                        new ServiceProvider(20));
            default:
                return FileIo.getApmConfigurationProvider();
        }
    }
}
