/*
 * Handles the response of a user-attributes sync request: it updates the attribute store's sync
 * metadata and hands parsed attributes to a delegate callback. A response below 400 records the
 * sync time. Only a 200 also stores the ETag, parses the body, stores the TTL and delivers the
 * attribute list through delegate.onSucceeded. Parse errors and errors passed to onResponse both
 * reach the delegate through its onResponse.
 */
package usersync;

import attributes.CacheDatabase;

import attributes.UserAttribute;
import app.model.UserAttributesResponse;

import app.network3.RequestCallbacks;

import com.instabug.library.internal.utils.b_2;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TimeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public final class UserAttributesSyncCallback implements RequestCallbacks {
    public final CacheDatabase attributeStore;
    public final RequestCallbacks delegate;

    public UserAttributesSyncCallback(
            CacheDatabase attributeStore,
            RequestCallbacks delegate) {
        this.attributeStore = attributeStore;
        this.delegate = delegate;
    }

    @Override
    public final void onStarted() {}

    @Override
    public final void onSucceeded(Object result) throws JSONException {
        RequestResponse requestResponse = (RequestResponse) result;
        // A null response or a code of 400 or more does nothing. Any other code below 400 except
        // 200 only records the sync time, so the delegate is not called in those cases.
        if (requestResponse != null && requestResponse.getResponseCode() < 400) {
            ((b_2) attributeStore.store).b(TimeUtils.currentTimeMillis(), "key_user_attrs_last_sync");
            if (requestResponse.getResponseCode() == 200) {
                attributeStore.setEtag((String) requestResponse.getHeaders().get("If-Match"));
                // A missing body is parsed as an empty JSON object instead of failing.
                String string = requestResponse.getResponseBody() == null ? "{}" : (String) requestResponse.getResponseBody();
                UserAttributesResponse userAttributes;
                try {
                    userAttributes = new UserAttributesResponse();
                    userAttributes.parse(string);
                } catch (JSONException e) {
                    // On a parse error, the error goes to the delegate and the TTL and attribute
                    // steps are skipped.
                    delegate.onResponse(e);
                    userAttributes = null;
                }
                if (userAttributes != null) {
                    // The TTL arrives in seconds and is stored in milliseconds, so 3600 becomes
                    // 3600000.
                    long millis = TimeUnit.SECONDS.toMillis(userAttributes.ttlSeconds);
                    ((b_2) attributeStore.store).b(millis, "key_user_attrs_ttl");
                    Map attributes = userAttributes.attributes;
                    if (attributes != null) {
                        // Each map entry becomes one attribute built from its key and value. A
                        // null map gives an empty list, so once parsing succeeds the delegate
                        // always receives a success call.
                        ArrayList attrsList = new ArrayList<>();
                        for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
                            String str = (String) entry.getKey();
                            String str2 = (String) entry.getValue();
                            attrsList.add(new UserAttribute(str, str2, null, false, 0));
                        }
                        delegate.onSucceeded(attrsList);
                    } else {
                        delegate.onSucceeded(new ArrayList<>());
                    }
                }
            }
        }
    }

    @Override
    public final void onFailed(IOException exception) {}

    @Override
    public final void onResponse(Object result) {
        Throwable throwable = (Throwable) result;
        delegate.onResponse(throwable);
    }
}
