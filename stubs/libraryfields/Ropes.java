// Reads kotlin-reflect's protobuf ropes (RopeByteString: package-private, its members private) for the first commit's
// rope balancer lines (surveys.TaskBuffer.pushRope), by reflection on the served library's classes: whether a piece
// is balanced, the minimum lengths by depth, a rope's length and halves, and two pieces joined into a rope.
package libraryfields;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public final class Ropes {
    private static final String ROPE = "kotlin.reflect.jvm.internal.impl.protobuf.RopeByteString";

    private Ropes() {
    }

    public static boolean isRope(ByteString piece) {
        return piece.getClass().getName().equals(ROPE);
    }

    public static boolean isBalanced(ByteString piece) {
        return (Boolean) call(piece, ByteString.class, "isBalanced");
    }

    public static int[] minLengthByDepth() {
        return (int[]) read(null, "minLengthByDepth");
    }

    public static int totalLength(ByteString rope) {
        return (Integer) read(rope, "totalLength");
    }

    public static ByteString left(ByteString rope) {
        return (ByteString) read(rope, "left");
    }

    public static ByteString right(ByteString rope) {
        return (ByteString) read(rope, "right");
    }

    /** The rope of left then right. */
    public static ByteString rope(ByteString left, ByteString right) {
        try {
            Constructor<?> make = Class.forName(ROPE).getDeclaredConstructor(ByteString.class, ByteString.class);
            make.setAccessible(true);
            return (ByteString) make.newInstance(left, right);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Object rope, String name) {
        try {
            Field field = Class.forName(ROPE).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(rope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Object target, Class<?> owner, String name) {
        try {
            Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
