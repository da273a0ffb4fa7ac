/*
 * Wraps an error-mapping function as a value mapper whose apply step depends on kind. Kinds 0 and
 * 2 return the mapper's result as is, kind 1 maps a Throwable to a stream and converts it to a
 * flowable, and every other kind maps to a shared stream and returns its upstream.
 */
package app.ui.base2;

import functions.ErrorMapper;

import functions.ValueMapper;

import app.rx.observable.SharedStream;

import app.kotlin.checks.Intrinsics;

import yq.d1_2;

public final class MappingFunction implements ValueMapper {
    public final ErrorMapper mapper;
    public final int kind;


    public MappingFunction(ErrorMapper mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    /**
     * Sets the same fields as the other constructor, with the arguments in the opposite order.
     */
    public MappingFunction(int getvalueResult, ErrorMapper getValueHelper) {
        this.kind = getvalueResult;
        this.mapper = getValueHelper;
    }

    /**
     * Every branch casts the mapper's result to SharedStream, so for these kinds the mapper must
     * return one or the cast throws ClassCastException.
     */
    public final d1_2 mapToValue(Object obj) {
        switch (kind) {
            case 3:
                Intrinsics.o(obj, "it");
                SharedStream value = (SharedStream) mapper.mapFlatten(obj);
                return value.upstream;
            case 4:
                Intrinsics.o(obj, "it");
                SharedStream value1 = (SharedStream) mapper.mapFlatten(obj);
                return value1.upstream;
            default:
                Intrinsics.o(obj, "it");
                SharedStream value2 = (SharedStream) mapper.mapFlatten(obj);
                return value2.upstream;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return this.mapper.mapFlatten(obj);
            case 1:
                ErrorMapper stream = this.mapper;
                // The input must be a Throwable; any other type fails this cast.
                Throwable error = (Throwable) obj;
                Intrinsics.o(error, "it");
                SharedStream errorStream = (SharedStream) stream.mapFlatten(error);
                return errorStream.toFlowable();
            case 2:
                return mapper.mapFlatten(obj);
            case 3:
                return mapToValue(obj);
            case 4:
                return mapToValue(obj);
            default:
                return mapToValue(obj);
        }
    }
}
