/*
 * Action that carries users for the bottom of the list. It keeps the list both in the inherited
 * field and in its own field of the same name. Equality and hash use its own field, and hashCode
 * throws NullPointerException when the list is null.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import java.util.List;

public final class InfiniteListUpdateBottom extends InfiniteListUpdate {

    public final List users;

    public InfiniteListUpdateBottom(List users) {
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
        } else if (!(other instanceof InfiniteListUpdateBottom)) {
            return false;
        } else
                return kr.c_2.f(users, ((InfiniteListUpdateBottom) other).users);
    }

    @Override
    public int hashCode() {
        return users.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateBottom(users=" + users + ")";
    }
}
