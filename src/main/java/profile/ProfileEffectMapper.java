/*
 * Maps profile-screen events to navigation, switching on an integer kind. Kind 1 asks for the user
 * with a forced refresh and maps each result through a new kind-0 mapper. Kind 0 takes the
 * profile's getLocale value, parses it as a Uri and opens it in a self-contained web view. It
 * returns Unit whether or not anything opened.
 */
package profile;

import android.net.Uri;

import com.ixnolor.android.core.application.ui.Ids;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;

import app.config.FileIo;
import app.navigation2.BaseScreen;
import app.navigation3.DeferredFactory;
import app.profile.Profile;
import optional.Optional;

public final class ProfileEffectMapper implements Function<Object, Object> {
    public final int kind;
    public final ProfileViewModel viewModel;

    public ProfileEffectMapper(ProfileViewModel profileViewModel, int i) {
        this.kind = i;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProfileViewModel profileViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                Optional it = (Optional) obj;
                kr.c_2.o(it, "it");
                Profile profile = (Profile) it.value;
                // An empty Optional, a missing value or a null result from getLocale opens
                // nothing.
                if (profile != null) {
                    String locale = profile.getLocale();
                    if (locale != null) {
                        Uri uri = null;
                        // A parse failure is swallowed and leaves uri null, so no screen opens.
                        try {
                            uri = Uri.parse(locale);
                        } catch (Throwable unused) {
                            // an address that cannot be parsed opens nothing
                        }
                        if (uri != null) {
                            FileIo.navigate(profileViewModel.router, new BaseScreen(Ids.SELF_CONTAINED_WEBVIEW, new DeferredFactory(0, uri, false)));
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kr.c_2.o((kotlin.Unit) obj, "it");
                // Each result of this stream goes through a new kind-0 mapper, so every profile
                // that arrives can open the web view.
                io.reactivex.rxjava3.internal.operators.observable.a_2 source = profileViewModel.profileUseCase.observeUser(true).A();
                ProfileEffectMapper mapper = new ProfileEffectMapper(profileViewModel, 0);
                return new l0_2(source, mapper, 0);
            }
        }
    }
}
