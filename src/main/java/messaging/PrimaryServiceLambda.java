/*
 * Stateless supplier shared through INSTANCE, whose f returns value() of ServiceRegistry's primary
 * service. A service that is not a LocalizedMessage throws ClassCastException.
 */
package messaging;

import messages.LocalizedMessage;
import qs.m_2;
import services.ServiceRegistry;

public final class PrimaryServiceLambda extends m_2 implements ps.a_2 {
   public static final PrimaryServiceLambda INSTANCE = new PrimaryServiceLambda();

   public PrimaryServiceLambda() {
      super(0);
   }

   @Override
   public final Object f() {
      return ((LocalizedMessage) ServiceRegistry.getPrimaryService()).value();
   }
}
