// Stands in for Kotlin's Function1 under the obfuscated name the code implements (its method is b); hands on to Function1 (through functions.ErrorMapper, the app's name for it).
package ps;

public interface b_2 extends functions.ErrorMapper {
    Object b(Object obj);

    @Override
    default Object invoke(Object obj) {
        return b(obj);
    }
}
