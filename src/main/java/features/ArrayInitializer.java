package features;

import kotlin.jvm.functions.Function0;

import model.Item;

/** Makes the array that DispatchingHandler's type 14 holds lazily: no items to begin with. */
public final class ArrayInitializer implements Function0<Item[]> {
    public static final ArrayInitializer INSTANCE = new ArrayInitializer();

    private ArrayInitializer() {
    }

    @Override
    public Item[] invoke() {
        return new Item[0];
    }
}
