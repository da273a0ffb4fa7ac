/*
 * Maps values in a reactive chain using a captured Optional user profile, with index selecting the
 * mapping. Index 0 turns a list of event JSON objects into UserEventItem values paired with that
 * profile. Every other index checks its input for null, then returns the captured Optional itself
 * instead.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

import app.feed2.UserEventItem;
import app.kotlin.checks.Intrinsics;
import app.profile.Profile;
import app.unit.model.Unit;

import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventJson;

import optional.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.n_2;

import functions.ValueMapper;

public final class UserEventsMapper implements ValueMapper {
    public final int index;
    public final Optional appUserProfile;

    public UserEventsMapper(Optional optional, int i) {
        this.index = i;
        this.appUserProfile = optional;
    }

    @Override // mappers.ValueMapper
    public final Object apply(Object obj) {
        switch (index) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                Optional optional = appUserProfile;
                Iterable iterable = (Iterable) list;
                // Capacity comes from n_2.n0 of the input; output order follows input order, one
                // item per event.
                ArrayList arrayList = new ArrayList(n_2.n0(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    UserEventJson userEventJson = (UserEventJson) it.next();
                    Object profile = optional.value;
                    // Throws if the Optional is empty; UserProfileLoadAction builds this mapper
                    // only after checking that the profile value is non-null, so on that path a
                    // profile is present.
                    Intrinsics.checkNotNull(profile);
                    arrayList.add(new UserEventItem(userEventJson, (Profile) profile));
                }
                return arrayList;
            case 1:
                Intrinsics.checkNotNullParameter((Optional) obj, "it");
                // The input passes only a null check and is then replaced by the captured
                // Optional.
                return appUserProfile;
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return appUserProfile;
        }
    }
}
