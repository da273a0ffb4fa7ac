package app.diagnostics2;

import app.kotlin.checks.Intrinsics;

import kotlin.jvm.internal.Ref.IntRef;

import kotlin.Unit;

import functions.ValueMapper;

/**
 * Turns each emitted Unit into the percentage 100 * second / first, read from the boxes at
 * call time. For example, first 8 and second 6 give 75.0. When first is zero or negative the
 * result is 0 instead of a division. Both kind branches compute the same value.
 */
public final class ProgressMapper implements ValueMapper {

    public final int kind;
    public final IntRef first;
    public final IntRef second;

    public ProgressMapper(IntRef first, IntRef second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Float computePercent(Unit unit) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                return this.first.element > 0
                        ? (float) 100
                                * (float) this.second.element
                                / (float) this.first.element
                        : 0.0F;
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                return this.first.element > 0
                        ? (float) 100
                                * (float) this.second.element
                                / (float) this.first.element
                        : 0.0F;
        }
    }

    @Override
    public final Object apply(Object unit) {
        switch (this.kind) {
            case 0:
                return this.computePercent((Unit) unit);
            default:
                return this.computePercent((Unit) unit);
        }
    }
}
