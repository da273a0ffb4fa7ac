/*
 * Loads one session's app flows with their attributes into the cache model. On a query or mapping
 * failure it logs the error and falls back to s_2.a. When the list is over the configured limit it
 * trims the list and records total and dropped counts.
 */
package session.flow;

import android.database.Cursor;

import app.flow.store.AppFlowDatabaseAccess;
import app.flow.store.AppFlowEndRecorder;
import app.kotlin.checks.Intrinsics;

import cache.Session;
import cache.SessionCounts;

import kotlin.Result;
import base.Results;

import failures.FailureFactory;

import hooks.SessionDataLoader;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.s_2;

import remoteconfig.AppFlowConfig;
import remoteconfig.ConfigTarget;

import sorting.IndexedComparator;

public final class SessionFlowLoader implements SessionDataLoader {
    public final AppFlowEndRecorder cacheStore;
    public final ConfigTarget limitProvider;

    public SessionFlowLoader(AppFlowEndRecorder cacheStore, ConfigTarget limitProvider) {
        this.cacheStore = cacheStore;
        this.limitProvider = limitProvider;
    }

    @Override
    public final void loadSessionFlows(Session sessionCacheModel, String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(sessionCacheModel, "sessionCacheModel");
        
        AppFlowDatabaseAccess database = (AppFlowDatabaseAccess) this.cacheStore.database;
        Object result2;
        try {
        	String str = "SELECT apm_flow.*, apm_flow_attribute.key, apm_flow_attribute.value FROM apm_flow LEFT JOIN apm_flow_attribute ON apm_flow_attribute.flow_id = apm_flow.id WHERE apm_flow.apm_session_id = ? ORDER BY apm_flow.id";
        	// The LEFT JOIN gives one row per attribute, and a flow without attributes still gives
        	// one row with null key and value; ORDER BY id keeps each flow's rows together for the
        	// mapper.
        	Cursor cursor = database.openDatabase().rawQuery(str, new String[]{sessionId});
        	try {
                result2 = database.errorReporter.map(cursor);
            } finally {
            	// The cursor closes whether mapping succeeds or throws; any throwable above is
            	// caught below and becomes a failure result.
            	if (cursor != null) {
                    cursor.close();
                }
            }
        }
        catch (Throwable th) {
            result2 = FailureFactory.createFailure(th);
        }
        Throwable exceptionOrNull = Results.exceptionOrNull(result2);
        if (exceptionOrNull != null) {
            database.logError("retrieve app flows", exceptionOrNull);
        }
        
        // A failure result yields no list, so the s_2.a fallback is stored instead of an error.
        List list = (List) ((result2 instanceof Result.Failure) ? null : result2);
        if (list == null) {
            list = s_2.a;
        }
        
        int maxLimit = ((AppFlowConfig) limitProvider).getLimit();        
        // size is a flag, not a count: it is 1 only when the list is strictly longer than the
        // limit, so a list exactly at the limit is kept as is.
        int size = list.size() > maxLimit ? 1 : 0;
        List list2 = size != 0 ? list : null;
        
        final List realList;
        if (list2 != null) {
            realList = q_2.b1(q_2.a1(list2, new IndexedComparator(5)), maxLimit);
        } else {
            realList = list;
        }
        
        SessionCounts flowCount = sessionCacheModel.counts;
        int realListSize = realList.size();
        int listSize = list.size();
        if (flowCount != null) {
            // Counts are only updated when some flows were left out
            if (realListSize >= listSize) {
                flowCount = null;
            }
            if (flowCount != null) {
                // Example: 12 flows loaded, limit 10, and a trimmed list of 10 give flowsCount 12
                // and flowsDroppedCount 2.
                flowCount.flowsCount = listSize;
                flowCount.flowsDroppedCount = listSize - realListSize;
            }
        }
        
        sessionCacheModel.appFlows = realList;
    }
}
