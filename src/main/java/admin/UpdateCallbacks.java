/*
 * A four-argument callback whose kind decides both its target and what the arguments mean. Kinds 0
 * and 1 react to an update result on the admin screen or the domain user profile screen, kind 2
 * stores login form fields in a LoginScreenViewModel, and every other kind refreshes a weakly held
 * ExpandableHtmlView. The target is cast to the type its kind expects, so kind and target must be
 * paired correctly at construction. For kinds 0 and 1, a loaded flag on the fragment carries state
 * from one call to the next and decides whether the content view is shown on the following update.
 */
package admin;

import android.view.View;

import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileFragment;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;

import optional.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.lang.ref.WeakReference;

import app.login.LoginInfo;
import app.login.LoginScreenViewModel;
import app.login.LoginUiState;
import com.ixnolor.android.core.domain.entities.domain.Branch;
import app.attachment.capture.PlaybackOptions;
import qs.m_2;
import kotlin.reflect.KProperty;

public final class UpdateCallbacks extends m_2 implements Function4 {
    /**
     * Cast according to kind: AdminViewFragment for 0, DomainUserProfileFragment for 1,
     * LoginScreenViewModel for 2, and a WeakReference to an ExpandableHtmlView for any other kind.
     */
    public final Object target;
    public final int kind;

    public UpdateCallbacks(int kind, Object obj) {
        super(4);
        this.kind = kind;
        this.target = obj;
    }

    /**
     * The arguments come from invoke. Only the count, the boolean flag and the error affect the
     * outcome, and the first argument is not read beyond its check.
     */
    public final void onStatsUpdated(PlaybackOptions playbackOptions, int n2, boolean bl, Throwable throwable) {
        boolean bl2 = false;
        switch (this.kind) {
            case 0: {
                kr.c_2.o(playbackOptions, "<anonymous parameter 0>");
                AdminViewFragment adminViewFragment = (AdminViewFragment) this.target;
                View view = adminViewFragment.getBinding().statisticsContainer;
                kr.c_2.n(view, "binding.statisticsContainer");
                // Example: with no error and hasLoaded false, the container is VISIBLE. With no
                // error, hasLoaded true and the flag true, it is GONE. With any error, it is GONE.
                if (throwable == null && (!adminViewFragment.hasLoaded || !bl)) {
                    bl2 = true;
                }
                view.setVisibility(bl2 ? 0 : 8);
                // hasLoaded becomes true after an error, and it stays true only if it was already
                // true and the count is 0. For example, hasLoaded true with a count of 3 and no
                // error resets it to false.
                bl2 = throwable != null || adminViewFragment.hasLoaded && n2 == 0;
                adminViewFragment.hasLoaded = bl2;
                return;
            }
            default: {
                kr.c_2.o(playbackOptions, "<anonymous parameter 0>");
                DomainUserProfileFragment domainUserProfileFragment = (DomainUserProfileFragment) this.target;
                DomainUserProfileFragment.Companion companion = DomainUserProfileFragment.Companion;
                View view = domainUserProfileFragment.getBinding().scrollView;
                kr.c_2.n(view, "handleUpdate$lambda$15");
                // Kind 1 applies the same visibility and loaded-flag rules to the profile's scroll
                // view.
                view.setVisibility(throwable == null && (!domainUserProfileFragment.wasLoaded || !bl) ? 0 : 8);
                if (throwable != null || domainUserProfileFragment.wasLoaded && n2 == 0) {
                    bl2 = true;
                }
                domainUserProfileFragment.wasLoaded = bl2;
                // Only an update with the flag set that leaves wasLoaded true moves the scroll
                // position, setting it to minus the view's height. For example, a height of 800
                // gives setScrollY(-800).
                if (!bl) return;
                if (!domainUserProfileFragment.wasLoaded) return;
                view.setScrollY(-view.getHeight());
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        Unit iS = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                // layout change of the held view: refresh it and report the new height
                ((Number)object).intValue();
                ((Number)object2).intValue();
                ((Number)object3).intValue();
                ((Number)object4).intValue();
                ExpandableHtmlView view = (ExpandableHtmlView) ((WeakReference) this.target).get();
                // The reference is weak, so a view that has already been collected simply ends the
                // call.
                if (view == null) return iS;
                view.updateScrollState();
                kotlin.jvm.functions.Function0 onHeightChanged = view.getOnHeightChanged();
                if (onHeightChanged == null) return iS;
                onHeightChanged.invoke();
                return iS;
            }
            case 0: {
                this.onStatsUpdated((PlaybackOptions)object, ((Number)object2).intValue(), (Boolean)object3, (Throwable)object4);
                return iS;
            }
            case 1: {
                this.onStatsUpdated((PlaybackOptions)object, ((Number)object2).intValue(), (Boolean)object3, (Throwable)object4);
                return iS;
            }
            case 2: {
                String domainValue = (String) object;
                Optional branch = (Optional) object2;
                String usernameValue = (String) object3;
                String passwordValue = (String) object4;
                kr.c_2.o(domainValue, "domainValue");
                kr.c_2.o(branch, "branch");
                kr.c_2.o(usernameValue, "usernameValue");
                kr.c_2.o(passwordValue, "passwordValue");
                LoginScreenViewModel viewModel = (LoginScreenViewModel) this.target;
                LoginUiState uiState = viewModel.uiState;
                // branch.value may be null, and LoginInfo is built with whatever the Optional
                // holds.
                LoginInfo loginInfo = new LoginInfo(domainValue, (Branch) branch.value, usernameValue, passwordValue);
                // The credentials are replaced on the existing uiState object rather than on a new
                // state, and that same value is returned.
                uiState.credentials = loginInfo;
                return viewModel.uiState.credentials;
            }
        }
    }
}
