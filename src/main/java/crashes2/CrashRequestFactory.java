/*
 * Turns a crash JSON object into a POST request to /crashes, authorised with a token taken from
 * the JSON, the helper or the stored config. The JSON's feature flags are first reshaped according
 * to the mode from the registry, and the builder's result is returned. With no token it logs a
 * warning and returns null.
 */
package crashes2;

import android.content.Context;

import com.google.common.base.o_2;

import com.instabug.library.h_2;

import base.DiscussionFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network3.Request;
import app.network3.RequestBuilder;

import logging.InstabugLog;

import app.instabug.InstabugConfig;
import app.instabug.InstabugSdkHelper;

import app.config2.ModeConfig;

import modes.ModeRegistry;

import app.ui.animation.AppUtils;

import app.util6.CoreHelpers;

import coroutines.CoroutineUtils;

import api.ThrowingFunction;

public final class CrashRequestFactory implements ThrowingFunction {

  public final InstabugSdkHelper tokenSource;

  public CrashRequestFactory(InstabugSdkHelper tokenSource) {
    this.tokenSource = tokenSource;
  }

  @Override
  public final Object transform(Object input) {
    final JSONObject json = (JSONObject) input;
    Object typeObj;
    try {
      // A missing key throws JSONException, which is passed to logError, and logError's return
      // value is used in place of the token.
      typeObj = json.getString("application_token");
    } catch (Throwable e) {
      typeObj = CoroutineUtils.logError(e);
    }

    String tokenTake = null;
    // A DiscussionFragment result counts as no token, and any other value is cast to String.
    if (!(typeObj instanceof DiscussionFragment)) {
      tokenTake = (String) typeObj;
    }

    // Token from the request JSON, else from the token source, else from the stored config
    String token = tokenTake != null ? tokenTake :
        this.tokenSource.getVersionName();

    if (token == null) {
      final Context context = h_2.c();
      String appId = null;
      // Without a Context the stored config is skipped and the token stays null.
      if (context != null) {
        final InstabugConfig config = InstabugConfig.getInstance(context);
        appId = config.token;
      }
      token = appId;
    }

    final String finalToken = token;

    if (finalToken == null) {
      InstabugLog.warn("IBG-CR", "Early crash request factory cannot resolve Instabug SDK app token");
    }

    Request requestResult = null;
    if (finalToken != null) {
      final o_2 provider = new o_2(finalToken, 2);

      try {
        // Reshaping failures are only logged, so the request is still built from the JSON in
        // whatever state the failure left it.
        transformForTarget(json);
      }
      catch (final Throwable t) {
        CoroutineUtils.logError(t);
      }

      final RequestBuilder builder = new RequestBuilder();
      builder.path = "/crashes";
      builder.method = "POST";
      builder.tokenProvider = provider;
      builder.jsonBody = json;

      requestResult = builder.build();
    }

    return requestResult;
  }

  // Rewrites the feature flags of the crash JSON according to the configured mode
  private static void transformForTarget(JSONObject json) throws JSONException {
    // Mode 0 drops the flags, mode 1 converts the array, and mode 2 moves the flags into
    // experiments; any other value leaves the JSON unchanged.
    final int mode = ((ModeConfig) ModeRegistry.getModeConfig()).getMode2();

    switch (mode) {
      case 0:
        json.remove("ff");
        break;

      case 1:
        // A missing ff key throws JSONException here, and the caller's catch handles it.
        final JSONArray ffArray = json.getJSONArray("ff");
        json.put("ff", AppUtils.jsonArrayToObject(ffArray));
        break;

      case 2:
        JSONArray featureFlags;
        try {
          featureFlags = json.getJSONArray("ff");
        }
        catch (Throwable t) {
          featureFlags = new JSONArray();
        }

        JSONArray currentExperiments;
        try {
          currentExperiments = json.getJSONArray("experiments");
        }
        catch (Throwable t) {
          currentExperiments = new JSONArray();
        }

        // For example, two flags and one existing experiment give three experiments, after which
        // ff is removed.
        final int length = featureFlags.length();
        int i = 0;

        while (i < length) {
          final JSONObject flag = featureFlags.getJSONObject(i);
          currentExperiments.put(CoreHelpers.safeConvertToExperiments(flag));
          i++;
        }

        json.put("experiments", currentExperiments);
        json.remove("ff");
        break;

      default:
        break;
    }
  }
}
