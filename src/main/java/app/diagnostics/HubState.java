/*
 * Keeps a hub scope and a mutable item list alongside the event posting that EventPoster supplies.
 */
package app.diagnostics;

import events.EventPoster;

import scopes.HubScope;

import java.util.ArrayList;

public final class HubState extends EventPoster {
    public HubScope scope;
    public ArrayList items = new ArrayList<>();

    public HubState(RensaFenListener context) {
        super(context);
    }
}
