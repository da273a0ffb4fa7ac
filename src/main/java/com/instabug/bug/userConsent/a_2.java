package com.instabug.bug.userConsent;

/** A user consent a bug report asks for: its key, the text shown, whether it must be given, its first state, its action type. */
public final class a_2 {
    /** The key it is stored under. */
    public final String a;
    public final String description;
    public final boolean mandatory;
    public boolean checked;
    public final String actionType;

    public a_2(String key, String description, boolean mandatory, boolean checked, String actionType) {
        this.a = key;
        this.description = description;
        this.mandatory = mandatory;
        this.checked = checked;
        this.actionType = actionType;
    }
}
