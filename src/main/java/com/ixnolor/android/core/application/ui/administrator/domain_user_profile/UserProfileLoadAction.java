/*
 * Supplies the view model's callbacks for the domain user profile screen, picked by index. Index 0
 * navigates back through the router, 1 turns a profile into a stream of the current user, and any
 * other index turns the current user into a stream of that domain user's events. Both stream
 * branches hand ViewUtils.withFallback a fallback value along with the stream.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

import app.config.FileIo;
import app.course2.ResultMapper;
import app.kotlin.checks.Intrinsics;
import app.network5.FolderMessageService;
import app.network5.RequestMapper;
import app.profile.Profile;
import app.rx.factory.Observables;
import app.rx.observable.SharedStream;
import app.sync.ResponseMapper;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

import kotlin.Unit;

import optional.Optional;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

import util.ViewUtils;

import kotlin.collections.s_2;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class UserProfileLoadAction extends LambdaBase implements ErrorMapper {
    public final int index;
    public final DomainUserProfileViewModel viewModel;

    public UserProfileLoadAction(DomainUserProfileViewModel domainUserProfileViewModel, int i) {
        super(1);
        this.index = i;
        this.viewModel = domainUserProfileViewModel;
    }

    @Override // functions.ErrorMapper
    public final Object invoke(Object obj) {
        int i = index;
        DomainUserProfileViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                FileIo.navigateBack(viewModel.router);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Profile) obj, "it");
                // The incoming profile only passes a null check; observeUser(false) supplies the
                // stream, with an Optional holding null as the fallback.
                return ViewUtils.withFallback(viewModel.useCase.observeUser(false), new Optional(null));
            default:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "appUserProfile");

                // The same s_2.a value is returned as the sole item when there is nothing to load
                // and is also passed as the fallback for the request.
                s_2 empty = s_2.a;

                if (optional.value == null) {
                    // No current user profile is available.
                    int bufferSize = SharedStream.DEFAULT_BUFFER;
                    return Observables.just(empty);
                }

                // getUserId returns a primitive, so the boxed Integer is null only when domainUser
                // is null; this guard is what lets the checkNotNull below succeed.
                if ((viewModel.domainUser != null ? Integer.valueOf(viewModel.domainUser.getUserId()) : null) == null) {
                    // No domain user to load.
                    int bufferSize = SharedStream.DEFAULT_BUFFER;
                    return Observables.just(empty);
                }

                DomainUserJson domainUser = viewModel.domainUser;
                Intrinsics.checkNotNull(domainUser);
                int userId = domainUser.getUserId();

                FolderMessageService messagesService = viewModel.useCase.usersRepository.service;
                // Sends the domain user's id together with 6 through the users repository's
                // service.
                o0_2 request = messagesService.request(new RequestMapper(userId, 6));
                // The response passes through three nested l0_2 stages, innermost first:
                // ResponseMapper.USER_EVENTS, then ResultMapper.USER_EVENT_NAME, then a
                // UserEventsMapper with index 0 that pairs each event with the current user
                // profile.
                return ViewUtils.withFallback(
                        new l0_2(new l0_2(new l0_2(request, ResponseMapper.USER_EVENTS, 0),
                                ResultMapper.USER_EVENT_NAME, 0), new UserEventsMapper(optional, 0), 0),
                        empty
                );
        }
    }
}
