package crashes2;

import org.json.JSONObject;

import cache.RequestBuilder;

import functions.ErrorMapper;

/**
 * Executor strategy for crash JSON caching
 */
public interface CacheExecutor {

  /**
   * Callers in this package cast the result to Runnable, so return a Runnable or null.
   */
  Object execute(String id, JSONObject data, RequestBuilder cache, ErrorMapper options);
}
