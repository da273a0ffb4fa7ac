/*
 * Value object pairing a name with a spans JSON string, with field-by-field equality, hashing and
 * a readable toString.
 */
package app.compose2;

import strings.StringUtils;

import app.kotlin.checks.Intrinsics;

public final class ComposeSpansCacheModel {

    public final String name;
    public final String spansJsonString;

    public ComposeSpansCacheModel(String name, String spansJsonString) {
        this.name = name;
        this.spansJsonString = spansJsonString;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ComposeSpansCacheModel(name=").append(this.name).append(", spansJsonString="), this.spansJsonString, ')');
    }

    @Override
    public final int hashCode() {
        // Nulls hash as 0 and the name's hash is weighted by 31, so two null fields give 0, and
        // name=null with a spans hash of 7 gives 7.
        int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
        return result + (this.spansJsonString != null ? this.spansJsonString.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true; anything that is not a
        // ComposeSpansCacheModel, including null, is unequal.
        if (this == other) {
            return true;
        } else if (!(other instanceof ComposeSpansCacheModel)) {
            return false;
        } else {
            ComposeSpansCacheModel model = (ComposeSpansCacheModel)other;
            if (!Intrinsics.f(this.name, model.name)) {
                return false;
            } else {
                return Intrinsics.f(this.spansJsonString, model.spansJsonString);
            }
        }
    }
}
