/*
 * Produces a new three-element array of event writers on each call. The first is a JSON writer
 * over a shared EventCache, the second a JSON writer over a new CacheHandler, and the third a
 * cache flow loader over a new EventStore. The EventCache is shared through the weak reference
 * FileIo.eventCacheRef.
 */
package app.config;

import cachecore.CacheHandler;
import cachecore.CacheKeyProvider;

import eventcache.EventCache;

import app.feedback2.EventJsonWriter;

import eventstore.EventStore;

import functions.Producer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import lambdas.LambdaBase;

import loaders.CacheFlowLoader;

import mapping.Mapper;

import writers.EventWriter;

public final class CacheProvider extends LambdaBase implements Producer {
    public static final CacheProvider INSTANCE = new CacheProvider();

    public CacheProvider() {
        super(0);
    }

    @Override
    public final Object provide() {
        EventWriter[] writers = new EventWriter[3];
        EventCache eventCache;
        // The whole lookup-or-create runs under the lock, so two threads can never build separate
        // caches. The cache is reused only while something else keeps it reachable.
        synchronized (FileIo.class) {
            Reference reference = FileIo.eventCacheRef;
            Object cached = reference != null ? reference.get() : null;
            if (cached != null) {
                eventCache = (EventCache) cached;
            } else {
                Mapper mapper = new Mapper(16);
                CacheHandler cacheHandler = new CacheHandler(5);
                eventCache = new EventCache(mapper, cacheHandler);
                FileIo.eventCacheRef = new WeakReference<>(eventCache);
            }
        }
        writers[0] = new EventJsonWriter(eventCache);
        CacheHandler handler = new CacheHandler(2);
        writers[1] = new EventJsonWriter(handler);
        CacheKeyProvider keyProvider = new CacheKeyProvider();
        EventStore eventStore;
        // A new EventStore is built on every call; the lock only serializes its construction.
        synchronized (FileIo.class) {
            eventStore = new EventStore();
        }
        writers[2] = new CacheFlowLoader(keyProvider, eventStore);
        return writers;
    }
}
