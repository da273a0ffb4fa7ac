/*
 * Base for the list actions that carry users; each subclass reports its list through getUsers.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import java.util.List;

public abstract class InfiniteListUpdate extends InfiniteListAction {

    public final List users;

    public InfiniteListUpdate(List users) {
        super();

        this.users = users;
    }

    public abstract List getUsers();
}
