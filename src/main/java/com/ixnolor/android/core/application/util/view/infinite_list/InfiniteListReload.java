/*
 * Action that carries a full replacement list of users. It stores the list in the inherited field
 * and also in its own field of the same name; getUsers, equals and hashCode all read its own
 * field.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import java.util.List;

public final class InfiniteListReload extends InfiniteListUpdate {

    public final List users;

    public InfiniteListReload(List users) {
        super(users);

        this.users = users;
    }

    @Override
    public List getUsers() {
        return users;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InfiniteListReload)) {
            return false;
        } else
                return kr.c_2.f(users, ((InfiniteListReload) other).users);
    }

    @Override
    public int hashCode() {
        // A null list makes this throw NullPointerException.
        return users.hashCode();
    }

    @Override
    public String toString() {
        return "Reload(users=" + users + ")";
    }
}
