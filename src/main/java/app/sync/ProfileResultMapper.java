/*
 * Chooses between a value found locally and a fallback stream. When the input holds a non-null
 * item, the item is stored in requestBuilder.value and emitted with Observable.just; otherwise the
 * source stream given at construction is returned unchanged. Kind 0 reads an Optional holding a
 * course; any other kind reads a list.
 */
package app.sync;

import app.kotlin.checks.Intrinsics;

import course.db.CourseRealm;

import functions.ValueMapper;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;

import java.util.List;

import optional.Optional;

import io.reactivex.rxjava3.core.Observable;

import model.ValueHolder;

public final class ProfileResultMapper implements ValueMapper {

    public final int kind;
    public final Observable source;
    public final ValueHolder requestBuilder;

    public ProfileResultMapper(l0_2 source, ValueHolder requestBuilder, int kind) {
        this.kind = kind;
        this.source = source;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            case 0: {
                Optional optional = (Optional) it;
                Intrinsics.checkNotNullParameter(optional, "it");
                Object result = optional.value;
                if (result != null) {
                    CourseRealm course = (CourseRealm) result;
                    // requestBuilder is written only on this found path; on the fallback path its
                    // value stays as it was, so readers cannot tell a stale value from a fresh
                    // one.
                    this.requestBuilder.value = course;
                    result = Observable.just(course);
                }
                else {
                    // The fallback stream is returned as is, not subscribed here; the caller's
                    // flatMap subscribes it.
                    result = this.source;
                }
                return result;
            }
            default: {
                List profileResults = (List) it;
                Intrinsics.checkNotNullParameter(profileResults, "profileResults");
                // Only the value that q_2.F0 takes from the list decides; an empty list or a null
                // result leads to the fallback.
                Object firstOrNull = kotlin.collections.q_2.F0(profileResults);
                if (firstOrNull != null) {
                    this.requestBuilder.value = firstOrNull;
                    return Observable.just(firstOrNull);
                }
                return this.source;
            }
        }
    }
}
