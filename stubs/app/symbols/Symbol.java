// Stands in for kotlin-reflect's KParameter (kotlin.reflect) under the name the merged parameter-ordering lambda
// (KCallableImpl's annotation-constructor parameters, sorted by name) gives it: the same interface.
package app.symbols;

import reflection.Labeled;

public interface Symbol extends Labeled {
}
