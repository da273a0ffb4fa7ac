/*
 * Single-method transform from one object to another that may throw InterruptedException or
 * ExecutionException.
 */
package api;

import java.util.concurrent.ExecutionException;

public interface ThrowingFunction {

    Object transform( Object value) throws InterruptedException, ExecutionException;
}
