/*
 * Deferred factory for the two login screens that are built around one domain. invoke calls
 * create, which picks the screen by caseId: case 0 builds a LoginPopupFragment and any other
 * caseId builds an SsoLoginFragment. Each fragment gets a SuspendEffect holding the fragment and
 * the domain as its pendingJob.
 */
package app.navigation3;

import androidx.fragment.app.Fragment;

import app.kotlin.checks.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.base2.BaseFragment;
import app.ui.login.LoginPopupFragment;
import app.anr2.SuspendEffect;
import app.login2.SsoLoginFragment;

public final class DomainFragmentFactory extends Lambda implements Function0 {
    public final int caseId;
    public final String domain;

    public DomainFragmentFactory(String domain, int caseId) {
        super(0);
        this.caseId = caseId;
        this.domain = domain;
    }

    public final Fragment create() {
        switch (this.caseId) {
            case 0:
                return createLoginPopup();
            default:
                return createSsoLogin();
        }
    }

    private final Fragment createLoginPopup() {
        LoginPopupFragment.Companion.getClass();
        String domain = this.domain;
        // Only the popup branch rejects a null domain; the SSO branch passes null through
        // unchecked.
        Intrinsics.checkNotNullParameter(domain, "domain");
        BaseFragment fragment = new LoginPopupFragment();
        fragment.pendingJob = new SuspendEffect(18, fragment, domain);
        return fragment;
    }

    private final Fragment createSsoLogin() {
        SsoLoginFragment.Companion.getClass();
        String domain = this.domain;
        BaseFragment fragment = new SsoLoginFragment();
        fragment.pendingJob = new SuspendEffect(19, fragment, domain);
        return fragment;
    }

    @Override // ps.Function0
    public final Object invoke() {
        // Both branches call create, which switches on caseId again, so the actual selection
        // happens only in create.
        switch (this.caseId) {
            case 0:
                return create();
            default:
                return create();
        }
    }
}
