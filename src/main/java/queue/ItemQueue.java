/*
 * Keeps an in-memory list of items behind the repository interface, and every operation delegates
 * to one ArrayList. Only one instance is meant to exist, created through QueueProvider.
 * Constructing another after the shared instance is set throws.
 */
package queue;

import java.util.ArrayList;
import java.util.List;

import model.Item;
import repository.ItemRepository;

public final class ItemQueue extends ItemRepository {
    public static volatile ItemQueue instance;
    public final ArrayList items;

    public ItemQueue() {
        super(2, 0);
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
        items = new ArrayList();
    }

    @Override
    public final Item getItem(int i) {
        return (Item) this.items.get(i);
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final void addAll(List list) {
        this.items.addAll(list);
    }

    @Override
    public final ArrayList getItems() {
        // Returns the live list itself, so changes a caller makes show up in the queue.
        ArrayList items2 = this.items;
        return items2;
    }

    @Override
    public final int size() {
        return this.items.size();
    }
}
