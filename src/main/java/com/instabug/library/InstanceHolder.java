package com.instabug.library;

import app.database.DatabaseManager;
import app.database.DiagnosticsDbHelper;

/** The SDK's diagnostics database manager, made once on first use over the SDK's database file. */
public final class InstanceHolder {
    public final int kind;
    private DatabaseManager instance;

    public InstanceHolder(int kind, int unused) {
        this.kind = kind;
    }

    public synchronized DatabaseManager getInstance() {
        if (instance == null) {
            if (DatabaseManager.openHelper == null && h_2.c() != null) {
                DatabaseManager.openHelper = new DiagnosticsDbHelper(h_2.c());
            }
            instance = DatabaseManager.instance = new DatabaseManager();
        }
        return instance;
    }
}
