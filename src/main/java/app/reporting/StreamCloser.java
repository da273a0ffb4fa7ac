/*
 * A function object that closes the CloseableStream it is given and returns Unit; any other
 * argument type throws ClassCastException.
 */
package app.reporting;

import kotlin.Unit;
import streams.CloseableStream;

public final class StreamCloser implements FragmentRecord {
   public static final StreamCloser INSTANCE = new StreamCloser();

   @Override
   public final Object invoke(Object resource) {
      ((CloseableStream) resource).close();
      return Unit.INSTANCE;
   }
}
