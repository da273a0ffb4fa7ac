/*
 * A single Function1 whose behavior is fixed by the integer kind given at construction, with the
 * captured Context used by every branch. Kinds 0 and 1 expect a Lifecycle and hand it to
 * configure, which calls onStart or onAttach with the context. Kind 2 expects a map of int
 * resource ids to int resource ids and returns a new map holding both sides resolved to strings.
 * Kind 3 and every other kind expect a Module and go to defineModule, which registers the context
 * as a singleton Context definition.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import app.kotlin.checks.Intrinsics;
import app.lifecycle4.Lifecycle;

import definitions.BeanDefinition;
import factories.InstanceFactory;
import modules.Module;
import providers.ContextDefinition;
import qualifiers.Qualifier;
import views.ErrorReporter;
import scopes.Qualifiers;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.Kind;

public final class AppModuleBuilder extends Lambda implements Function1 {
    public final Context context;
    /**
     * Values outside 0 to 3 land in the default branches, so invoke treats them like kind 4 and
     * registers the context without the Application binding.
     */
    public final int kind;

    public AppModuleBuilder(Context context, int kind) {
        super(1);
        this.kind = kind;
        this.context = context;
    }

    /**
     * Kind 0 calls onStart and every other kind calls onAttach, but invoke only reaches this
     * method with kinds 0 and 1.
     */
    public final void configure(Lifecycle registerLifecycle) {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(registerLifecycle, "$this$onDelegates");
                registerLifecycle.onStart(context);
                break;
            default:
                Intrinsics.checkNotNullParameter(registerLifecycle, "$this$onDelegates");
                registerLifecycle.onAttach(context);
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object provideErrorMapper) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                configure((Lifecycle) provideErrorMapper);
                break;
            case 1:
                configure((Lifecycle) provideErrorMapper);
                break;
            case 2:
                Map translationMap = (Map) provideErrorMapper;
                Intrinsics.checkNotNullParameter(translationMap, "translationMap");
                // Keys and values are string resource ids; both get resolved to their text.
                Map data = new LinkedHashMap(Intrinsics.mapCapacity(translationMap.size()));
                // The first pass resolves only the keys, keeping the raw value ids; if two key ids
                // resolve to the same text, the later entry in iteration order overwrites the
                // earlier one.
                for (Map.Entry entry : (Set<Map.Entry>) translationMap.entrySet()) {
                    data.put(this.context.getString(((Number) entry.getKey()).intValue()), entry.getValue());
                }
                // The second pass resolves the value ids; a key or value that is not a Number
                // fails its cast with a ClassCastException.
                Map target = new LinkedHashMap(Intrinsics.mapCapacity(data.size()));
                for (Map.Entry localThread : (Set<Map.Entry>) data.entrySet()) {
                    target.put(localThread.getKey(), this.context.getString(((Number) localThread.getValue()).intValue()));
                }
                return target;
            case 3:
                defineModule((Module) provideErrorMapper);
                break;
            default:
                defineModule((Module) provideErrorMapper);
                break;
        }
        // Reached by every kind except 2, which returns its map early.
        return unit;
    }

    // Registers the context as a singleton; kind 3 also binds it to Application.
    public final void defineModule(Module module) {
        Qualifier qualifier;
        Qualifier defaultQualifier;
        // Both qualifiers hold rootQualifier, and each switch branch uses one of them.
        qualifier = Qualifiers.rootQualifier;
        defaultQualifier = Qualifiers.rootQualifier;
        Context context = this.context;
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // This branch passes 0 to ContextDefinition, while the default branch passes 1.
                ContextDefinition contextDefinition = new ContextDefinition(context, 0);
                Kind kind = Kind.Singleton;
                BeanDefinition value = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(Context.class), contextDefinition, kind);
                String key = ErrorReporter.indexKey(value.primaryType, null, qualifier);
                InstanceFactory factory = new InstanceFactory(value);
                // The primary key is registered with false here, and the Application key below
                // with true.
                module.register(key, factory, false);
                // Only a root module also records the factory in its definitions list.
                if (module.isRoot) {
                    module.definitions.add(factory);
                }
                KClass<Application> secondaryType = Reflection.getOrCreateKotlinClass(Application.class);
                Intrinsics.checkNotNullParameter(secondaryType, "clazz");
                // Application is appended to the secondary types before its own key is
                // registered.
                value.secondaryTypes = CollectionsKt.plus((Collection) value.secondaryTypes, secondaryType);
                // The key reuses value.qualifier, so the Context key and the Application key both
                // map to the same InstanceFactory.
                module.register(ErrorReporter.indexKey(secondaryType, null, value.qualifier), factory, true);
                break;
            default:
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ContextDefinition contextDefinition2 = new ContextDefinition(context, 1);
                Kind kind2 = Kind.Singleton;
                BeanDefinition value2 = new BeanDefinition(defaultQualifier, Reflection.getOrCreateKotlinClass(Context.class), contextDefinition2, kind2);
                String key2 = ErrorReporter.indexKey(value2.primaryType, null, defaultQualifier);
                InstanceFactory factory2 = new InstanceFactory(value2);
                module.register(key2, factory2, false);
                if (module.isRoot) {
                    module.definitions.add(factory2);
                }
                break;
        }
    }
}
