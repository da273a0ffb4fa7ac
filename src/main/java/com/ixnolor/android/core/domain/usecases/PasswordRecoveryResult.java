package com.ixnolor.android.core.domain.usecases;

/** The answer to a password-recovery request. */
public enum PasswordRecoveryResult {
    SUCCESS,
    FAILURE
}
