package buffer;

import java.util.ArrayList;
import java.util.List;

/** A list of at most capacity items: adding past it drops the oldest. */
public final class CappedBuffer {
    public final List<Object> items;

    public CappedBuffer(int capacity) {
        this.items = new ArrayList<Object>() {
            @Override
            public boolean add(Object item) {
                super.add(item);
                while (size() > capacity) {
                    remove(0);
                }
                return true;
            }
        };
    }
}
