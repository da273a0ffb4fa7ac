// Reads state that AppCompat (ActionMenuView, Toolbar) and Material (SwipeDismissBehavior) keep in
// non-public fields and give no public getter for, by reflection on the served libraries' classes.
package libraryfields;

import java.lang.reflect.Field;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PrivateFields {
    private PrivateFields() {
    }

    /** The value of owner's field name on target, or null when the library has no such field. */
    public static Object read(Object target, Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }

    /** The int value of owner's field name on target, or 0 when the library has no such field. */
    public static int readInt(Object target, Class<?> owner, String name) {
        Object value = read(target, owner, name);
        return value instanceof Integer ? (Integer) value : 0;
    }

    /**
     * The toolbar's menu providers (its menu host helper's list); empty for a library version
     * whose toolbar hosts none.
     */
    public static CopyOnWriteArrayList<?> menuProviders(Object toolbar) {
        Object helper = read(toolbar, toolbar.getClass(), "mMenuHostHelper");
        Object providers = helper == null ? null : read(helper, helper.getClass(), "mMenuProviders");
        return providers instanceof CopyOnWriteArrayList ? (CopyOnWriteArrayList<?>) providers : new CopyOnWriteArrayList<>();
    }
}
