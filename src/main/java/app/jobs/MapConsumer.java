package app.jobs;

import java.util.Map;

/**
 * Callback that receives a raw Map; its key and value types are not checked.
 */
public interface MapConsumer {
    /**
     * Performs this operation on the given argument.
     *
     * @param map the input argument
     */
    void accept(Map map);
}
