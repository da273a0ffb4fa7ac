/*
 * Builds a table from each LoginType ordinal to a case number, with Normal 1, AutoValidateDomain
 * 2, SwitchDomainOrBranch 3 and AddAccount 4. Indexing it with a type's ordinal() yields the case
 * to run.
 */
package app.login;

import com.ixnolor.android.core.application.ui.login.LoginViewModel;

public abstract class LoginTypeSwitchMapOrderB {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$login$LoginViewModel$LoginType;

    // Maps each login type to its case index; constants missing at runtime are skipped.
    static {
        // One slot per constant from values(), so any ordinal indexes safely and an unlisted type
        // maps to 0.
        int[] mapping = new int[LoginViewModel.LoginType.values().length];
        try {
            mapping[LoginViewModel.LoginType.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginViewModel.LoginType.AutoValidateDomain.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginViewModel.LoginType.SwitchDomainOrBranch.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginViewModel.LoginType.AddAccount.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after all four entries are written.
        $SwitchMap$com$ixnolor$android$core$application$ui$login$LoginViewModel$LoginType = mapping;
    }
}
