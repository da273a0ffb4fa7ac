// Stands in, under the obfuscated name the code calls, for a merged flatMap function of the app's own streams
// (RxJava 3's Function); kind picks the job:
//   1: stored discussions -> themselves, or, when nothing is stored, sync is off and the remote fetch has not run
//      (the shared flag), the remote fetch;
//   2: the domain map's answer for a typed name -> a DomainValidation stream: a mapped name gives a valid result
//      carrying the mapped domain (the caller then switches to it); an unmapped name is checked as it stands when
//      checkUnmapped is set, else it is invalid.
package com.google.common.collect;

import api.ApiResult;
import api.DomainValidation;
import api.DomainValidationError;
import app.network5.DomainManager;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainMapJson;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import refs.BooleanHolder;

import java.util.Collection;

public final class p0_2 implements Function<Object, Object> {
    private final int kind;
    private final Object first;
    private final boolean flag;
    private final Object third;

    public p0_2(Object first, boolean flag, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.third = third;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 1) {
            BooleanHolder fetched = (BooleanHolder) first;
            boolean empty = input instanceof Collection && ((Collection<?>) input).isEmpty();
            if (empty && !flag && !fetched.value) {
                return third;
            }
            return Observable.just(input);
        }
        String name = (String) first;
        DomainManager manager = (DomainManager) third;
        DomainMapJson answer = (DomainMapJson) ((ApiResult) input).body;
        String mapped = answer != null ? answer.getDomain() : null;
        if (mapped != null && mapped.length() != 0) {
            return Observable.just(new DomainValidation(true, mapped, DomainValidationError.DEFAULT, null));
        }
        if (flag) {
            return manager.updateBranch(name, name);
        }
        return Observable.just(new DomainValidation(false, null, DomainValidationError.DEFAULT, null));
    }
}
