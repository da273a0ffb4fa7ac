// Stands in for Kotlin's IntProgressionIterator (step 1) under an invented name, its hasNext read as a field as the compiled callers do.
package ranges;

public final class IndexIterator {
    private final int last;
    private int next;
    public boolean hasNext;

    public IndexIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasNext = first <= last;
    }

    public int nextIndex() {
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
