/*
 * One callback class whose index, fixed at construction, picks which fragment update runs when
 * invoke is called. Index 0 pushes events into the fragment's eventsSubject, 1 marks the view
 * model for a refresh, 2 replaces the badge adapter's items, and any other value replaces the user
 * event adapter's items. invoke sends the list-valued indices to handleEvents and always returns
 * Unit.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

import app.badges.BadgeAdapter;
import app.feed2.UserEventAdapter;
import app.kotlin.checks.Intrinsics;
import app.logs.DatabaseMigration2;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.q_2;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class DomainUserProfileEventsHandler extends LambdaBase implements ErrorMapper {
    /**
     * Chooses the branch in both invoke and handleEvents and never changes after construction.
     */
    public final int index;
    public final DomainUserProfileFragment fragment;

    public DomainUserProfileEventsHandler(DomainUserProfileFragment fragment, int i) {
        // Arity 1 matches the single argument invoke receives.
        super(1);
        this.index = i;
        this.fragment = fragment;
    }

    public final void handleEvents(List list) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "events");
                // The list goes through q_2.b1 with 10 before eventsSubject.onNext, so subscribers
                // receive that result rather than the list as passed in.
                fragment.eventsSubject.onNext(q_2.b1((Iterable) list, 10));
                return;
            case 2:
                BadgeAdapter badgesAdapter = fragment.badgesAdapter;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                badgesAdapter.getClass();
                // The adapter keeps the given list as its items, and notifyDataSetChanged redraws
                // every row because no finer change is reported.
                badgesAdapter.items = list;
                badgesAdapter.notifyDataSetChanged();
                return;
            default:
                UserEventAdapter userEventAdapter = fragment.eventsAdapter;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                userEventAdapter.getClass();
                userEventAdapter.items = list;
                userEventAdapter.notifyDataSetChanged();
        }
    }

    @Override // functions.ErrorMapper
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                handleEvents((List) obj);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Only the flag on the view model is set here; no reload starts in this branch.
                fragment.getViewModel().pendingRefresh = true;
                return unit;
            case 2:
                handleEvents((List) obj);
                return unit;
            default:
                handleEvents((List) obj);
                return unit;
        }
    }
}
