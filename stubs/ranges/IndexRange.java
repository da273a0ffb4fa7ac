// Stands in for Kotlin's IntRange (first..last) under an invented name; its iterator is the compiled form's IndexIterator.
package ranges;

public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public IndexIterator iterator() {
        return new IndexIterator(first, last);
    }
}
