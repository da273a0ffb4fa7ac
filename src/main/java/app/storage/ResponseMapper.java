/*
 * Turns a completion signal into a fixed result: whatever Unit arrives, apply returns the map
 * given at construction. Every kind value takes the same path, so kind does not change the
 * outcome.
 */
package app.storage;

import kotlin.Unit;
import app.kotlin.checks.Intrinsics;
import functions.ValueMapper;

import java.util.Map;

public final class ResponseMapper implements ValueMapper {
    public final int kind;
    public final Map response;

    public ResponseMapper(Map response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return resolve((Unit) obj);
            case 1:
                return resolve((Unit) obj);
            default:
                return resolve((Unit) obj);
        }
    }

    /**
     * Returns the constructor's map instance itself, so entries put into it before the stream
     * emits are visible to the subscriber; a null Unit fails the null check instead.
     */
    public final Map resolve(Unit unit) {
        int kind = this.kind;
        Map map = this.response;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                return map;
            case 1:
                Intrinsics.checkNotNullParameter(unit, "it");
                return map;
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                return map;
        }
    }
}
