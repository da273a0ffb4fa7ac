/*
 * Maps values for login streams against the shared LoginScreenViewModel, with kind choosing
 * between two mappings. Kind 0 maps an entered domain string. It returns the domain already stored
 * in the credentials instead, while an auto-validating login still has domain input pending. Any
 * other kind takes a list of accounts, narrows it to the selected branch and domain when switching
 * domain or branch, stores the list in uiState.availableItems and emits whether any remain. Both
 * mappings read uiState each time an item arrives, so they follow whatever loginType and
 * credentials it holds at that moment.
 */
package app.login;

import com.ixnolor.android.core.domain.entities.domain.Branch;
import app.profile.Identifiable;

import com.ixnolor.android.core.application.ui.login.LoginViewModel;
import com.ixnolor.android.core.platform.data.entities.generated.domain.BranchJson;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LoginDomainMapper implements Function {
    /**
     * Fixed per instance: 0 selects the domain-string mapping, any other value the account-list
     * mapping.
     */
    public final int kind;
    public final LoginScreenViewModel viewModel;

    public LoginDomainMapper(LoginScreenViewModel loginScreenViewModel, int i) {
        this.kind = i;
        this.viewModel = loginScreenViewModel;
    }

    @Override
    public final Object apply(Object arg0) {
        int i = this.kind;
        LoginScreenViewModel loginScreenViewModel = this.viewModel;
        switch (i) {
            case 0:
                String it = (String) arg0;
                Intrinsics.checkNotNullParameter(it, "it");
                LoginUiState uiState = loginScreenViewModel.uiState;
                // Example: with loginType AutoValidateDomain and domainInputPending true, an input
                // "x" yields credentials.domain; with any other loginType, or no pending input,
                // "x" passes through unchanged.
                return uiState.loginType == LoginViewModel.LoginType.AutoValidateDomain && loginScreenViewModel.domainInputPending ? uiState.credentials.domain : it;
            default:
                List list = (List) arg0;
                Intrinsics.checkNotNullParameter(list, "it");
                LoginUiState loginUiState = loginScreenViewModel.uiState;
                // Only SwitchDomainOrBranch filters; every other loginType stores and tests the
                // incoming list as given.
                if (loginUiState.loginType == LoginViewModel.LoginType.SwitchDomainOrBranch) {
                    ArrayList arrayList = new ArrayList();
                    // Builds a new list rather than removing from the incoming one, so the
                    // caller's list is left as it was.
                    for (Object item : (Iterable) list) {
                        Identifiable account = (Identifiable) item;
                        String name = account.getKey();
                        // With no branch selected, the name test matches only accounts whose name
                        // is null. The title test applies only together with it.
                        Branch branchRef = loginUiState.credentials.branch;
                        // keep accounts of the current branch on this domain, or on a domain matching it
                        if (Intrinsics.areEqual(name, branchRef != null ? ((BranchJson) branchRef).getName() : null) && (Intrinsics.areEqual(account.getSubtitle(), loginUiState.credentials.domain)
                                || Intrinsics.areEqual(account.getTitle(), loginUiState.credentials.domain))) {
                            arrayList.add(item);
                        }
                    }
                    list = arrayList;
                }
                // availableItems is replaced even when the result is empty, and an empty list
                // emits false.
                loginUiState.availableItems = list;
                return Boolean.valueOf(!list.isEmpty());
        }
    }
}
