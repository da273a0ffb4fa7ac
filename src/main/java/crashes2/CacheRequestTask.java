/*
 * Defers one crash-caching call. The constructor captures a handler, a request id, the JSON and
 * two settings, and call() passes them to the handler's primary object as a CacheExecutor,
 * returning its result as a Runnable.
 */
package crashes2;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import app.instabug.InstabugTaskHandler;

import cache.RequestBuilder;

import functions.ErrorMapper;

public final class CacheRequestTask implements Callable {

  public final InstabugTaskHandler owner;
  public final String requestId;
  public final JSONObject jsonObject;
  public final RequestBuilder cacheExecMode;
  public final ErrorMapper cacheOptions;

  public CacheRequestTask(InstabugTaskHandler owner, String requestId, JSONObject jsonObject, RequestBuilder cacheExecMode, ErrorMapper cacheOptions) {
    this.owner = owner;
    this.requestId = requestId;
    this.jsonObject = jsonObject;
    this.cacheExecMode = cacheExecMode;
    this.cacheOptions = cacheOptions;
  }

  @Override
  public final Object call() {
    final InstabugTaskHandler handler = this.owner;
    final String id = requestId;
    final JSONObject json = this.jsonObject;
    final RequestBuilder execMode = this.cacheExecMode;
    final ErrorMapper options = this.cacheOptions;
    // Throws ClassCastException when primary is not a CacheExecutor.
    final CacheExecutor cacheExec = (CacheExecutor) handler.primary;

    // A null result passes the cast, but a non-Runnable result throws ClassCastException.
    return (Runnable) cacheExec.execute(id, json, execMode, options);
  }

}
