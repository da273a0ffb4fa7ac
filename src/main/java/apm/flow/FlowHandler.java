/*
 * Contract for one chain step: handle takes an untyped input and returns a result.
 */
package apm.flow;

public interface FlowHandler {
    Object handle(Object input);
}
