package plugin;

import app.course2.AccountRepository;
import app.usecase.SearchUseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import lazy.KoinComponentHolder;

/**
 * The lazy lookups of a KoinComponentHolder (kind = its variant plus 13): each gives, from the holder's Koin, the
 * service its variant stands for. The app makes variants 4 (the course search use case), 8 (the account repository) and 10 (the app config,
 * CoreHelpers.sendReport).
 */
public final class CrashPlugin implements Function0<Object> {
    public final KoinComponentHolder holder;
    public final int kind;

    public CrashPlugin(KoinComponentHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Class type;
        switch (kind) {
            case 17:
                type = SearchUseCase.class;
                break;
            case 21:
                type = AccountRepository.class;
                break;
            case 23:
                type = app.download.AppConfig.class;
                break;
            default:
                throw new IllegalStateException("No service for lookup " + kind);
        }
        return holder.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
