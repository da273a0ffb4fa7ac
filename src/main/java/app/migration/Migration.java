/*
 * Defines what each migration subclass implements: a fixed name, a version, a need check, migrate
 * and rollback steps, and a task that runs it.
 */
package app.migration;

import android.content.Context;

import app.taskapi.Task;

public abstract class Migration {
    public final String name;

    public Migration(String name){
        this.name = name;
    }

    public abstract int getVersion();

    public abstract void attachContext(Context context);

    public String getName() {
        return name;
    }

    public abstract boolean isMigrationNeeded();

    public abstract void migrate();

    public abstract void rollback();

    public abstract Task createTask();
}
