package com.instabug.library;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

/** The SDK's reflection helpers: a block run with its failure turned into null, and a field's value. */
public final class e0_2 {
    public static final e0_2 a = new e0_2();

    /** The block's result, or null when it throws. */
    public Object w(Function0<?> block) {
        try {
            return block.invoke();
        } catch (Exception e) {
            return null;
        }
    }

    /** The field's value on the object, or null when it can't be read. */
    public static Object a(Field field, Object target) {
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception e) {
            return null;
        }
    }
}
