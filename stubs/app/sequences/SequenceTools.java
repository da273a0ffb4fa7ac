// Stand-in: Kotlin's flatMap iterator lambda (an Iterable's iterator) under the name the code calls; hands on to Iterable.iterator.
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class SequenceTools implements Function1<Iterable, Iterator> {
    public static final SequenceTools ITERATOR_FACTORY = new SequenceTools();

    private SequenceTools() {
    }

    @Override
    public Iterator invoke(Iterable iterable) {
        return iterable.iterator();
    }
}
