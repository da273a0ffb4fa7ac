/*
 * Shared stateless factory whose f() returns a new ActionReceiver on every call.
 */
package receivers;

public final class ReceiverFactory extends qs.m_2 implements ps.a_2 {
    public static final ReceiverFactory INSTANCE = new ReceiverFactory();

    public ReceiverFactory() {
        super(0);
    }

    @Override
    public final Object f() {
        return new ActionReceiver();
    }
}
