package com.ixnolor.android.core.application.ui.login

/** Holds the login type enum; the login screen's own state lives in app.login.LoginScreenViewModel. */
class LoginViewModel {
/**
     * Different requirements on how to approach the login.
     */
    enum class LoginType {

        /**
         * Declaration order fixes each ordinal; reordering changes ordinal-based results.
         */
        Normal,

        AutoValidateDomain,

        SwitchDomainOrBranch,

        AddAccount
    }
}
