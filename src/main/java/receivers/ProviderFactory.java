/*
 * Shared stateless factory whose f() returns a new EventMessages on every call.
 */
package receivers;

public final class ProviderFactory extends qs.m_2 implements ps.a_2 {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public ProviderFactory() {
        super(0);
    }

    @Override
    public final Object f() {
        return new EventMessages();
    }
}
