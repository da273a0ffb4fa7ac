package di.providers;

import app.jobs.RensaFenConfig;
import app.jobs.RensaFenHandler;

public final class ConfigProvider extends qs.m_2 implements ps.a_2 {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public ConfigProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        RensaFenConfig handler;
        // The class lock means that racing calls here create only one RensaFenConfig, and each
        // reads the instance under that lock.
        synchronized (RensaFenConfig.class) {
            if (RensaFenConfig.instance == null) {
                RensaFenConfig.instance = new RensaFenConfig();
            }
            handler = RensaFenConfig.instance;
        }
        kr.c_2.n(handler, "getInstance()");
        return new RensaFenHandler(handler, AppContainer.getExecutor());
    }
}
