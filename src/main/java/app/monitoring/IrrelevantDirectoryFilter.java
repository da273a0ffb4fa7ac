/*
 * Picks out the child directories of a monitoring root directory whose names are not in a held
 * list of session ids, logs their names, and returns them so a later step can act on them. The id
 * list is shared with the caller and is read on each apply, not copied.
 */
package app.monitoring;

import analytics.files.FileFilterStep;
import logging.IBGLogger;

import java.util.ArrayList;
import java.util.List;

public final class IrrelevantDirectoryFilter implements FileFilterStep {
    /**
     * Names found in this list mark a directory as relevant. An empty list makes every directory
     * irrelevant.
     */
    public final List cachedSessionIds;

    public IrrelevantDirectoryFilter(ArrayList cachedSessionIds) {
        this.cachedSessionIds = cachedSessionIds;
    }

    @Override
    public final Object apply(Object obj) {
        MonitoringRootDirectory monitoringRootDirectory = (MonitoringRootDirectory) obj;
        List list = this.cachedSessionIds;
        kr.c_2.o(list, "$cachedSessionsIds");
        kr.c_2.o(monitoringRootDirectory, "directory");
        Iterable iterable = monitoringRootDirectory.listDirectories();
        ArrayList irrelevant = new ArrayList<>();
        for (Object item : iterable) {
            // The match is List.contains on the directory name, so it uses equals. For example,
            // ids ["a","b"] and directories a, c, d give [c, d].
            if (!list.contains(((MonitoringDirectory) item).name)) {
                irrelevant.add(item);
            }
        }
        StringBuilder stringBuilder = new StringBuilder("[Monitoring] Deduced irrelevant directories ");
        ArrayList names = new ArrayList<>(kotlin.collections.n_2.n0(irrelevant));
        for (MonitoringDirectory directory : (ArrayList<MonitoringDirectory>) irrelevant) {
            names.add(directory.name);
        }
        IBGLogger.logDetail(stringBuilder.append(names).toString(), "IBG-SR");
        // Returns the MonitoringDirectory items themselves, not their names, in listing order. The
        // list is empty when every name is cached.
        return irrelevant;
    }
}
