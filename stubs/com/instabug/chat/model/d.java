// Stands in for the reporting SDK's chat message model under its obfuscated name: only the sync states its callers use.
package com.instabug.chat.model;

public final class d {
    public enum c {
        READY_TO_BE_SYNCED
    }

    private d() {
    }
}
