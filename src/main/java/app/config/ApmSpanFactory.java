/*
 * Builds a session module for the Long it is given, but only on API 26 and above. On older API
 * levels, or when any dependency is unavailable, it returns null. A new session store is built on
 * every call from the web view trace config and the session cache. The session file store is
 * shared through the weak reference FileIo.sessionFileStoreRef, which is created at most once at a
 * time under the FileIo.class lock.
 */
package app.config;

import android.content.Context;
import android.os.Build;

import app.identity.UserIdentity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.content.ValueFactory;

import app.session2.RealmObjectContext;
import app.session2.SessionFactory;
import app.session2.SessionModule;
import app.session2.SessionStore;

import preferences.ContextAction;

import serialization.SessionMapper;
import serialization.SessionSerializer;

import sessionfiles.SessionFileStore;

import sessionmeta.SessionMetadataProvider;

import webview.trace.WebViewTraceConfig;

import api.ThrowingFunction;

public final class ApmSpanFactory implements ThrowingFunction {
    @Override
    public final Object transform(Object o) {
        Long l = (Long) o;
        SessionModule sessionModule;
        // Below API 26 the method returns null without touching any FileIo state.
        if (Build.VERSION.SDK_INT >= 26) {
            WebViewTraceConfig databaseManager = FileIo.getWebViewTrace();
            RealmObjectContext sessionCache = FileIo.getSessionCache();
            // The store is built fresh on every call and is not cached. It is null if either the
            // trace config or the session cache is missing.
            SessionStore sessionStorage = (databaseManager == null || sessionCache == null) ? null : new SessionStore(databaseManager, sessionCache, new ValueFactory(12), new SessionSerializer(new SessionMapper()), new HashMap<>());
            // The first read happens without the lock. It is repeated under the FileIo.class lock
            // so that only one thread creates the store when the reference is empty or has been
            // cleared.
            SessionFileStore fileStore = (SessionFileStore) FileIo.getReferent(FileIo.sessionFileStoreRef);
            if (fileStore == null) {
                synchronized (FileIo.class) {
                    fileStore = (SessionFileStore) FileIo.getReferent(FileIo.sessionFileStoreRef);
                    if (fileStore == null) {
                        Context context = FileIo.getContext();
                        ContextAction contextAction = context != null ? new ContextAction(15, context) : null;
                        WebViewTraceConfig manager = FileIo.getWebViewTrace();
                        fileStore = (contextAction == null || manager == null) ? null : new SessionFileStore(contextAction, manager);
                        // When creation fails, the reference is cleared to null, so the next call
                        // tries again. Because the reference is weak, the store can be collected
                        // once no caller holds it.
                        FileIo.sessionFileStoreRef = fileStore == null ? null : new WeakReference<>(fileStore);
                    }
                }
            }
            // The local variable holds the store strongly for the rest of this call.
            if (sessionStorage == null || fileStore == null) {
                sessionModule = null;
            } else {
                // The same session config is passed to both the SessionFactory and the module,
                // with getSessionConfig fetched once for each.
                sessionModule = new SessionModule(l, sessionStorage, fileStore, new SessionMetadataProvider(), new SessionFactory(sessionStorage, FileIo.getSessionConfig()), FileIo.getSessionConfig(), com.instabug.library.util.threading.d_2.d().c, new UserIdentity());
            }
            return sessionModule;
        }
        return null;
    }
}
