package com.ixnolor.android.core.application.ui.login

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
