/*
 * Fans a single configure call out to a list of contributors, calling each in list order with the
 * same provider.
 */
package app.jobs;

import app.kotlin.checks.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class CompositeConfigurer implements ConfigContributor {
    public final List contributors;

    public CompositeConfigurer(List list) {
        this.contributors = list;
    }

    @Override
    public final void configure(ConfigProvider configProvider) {
        // A null provider fails here, before any contributor runs.
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        Iterator iterator = this.contributors.iterator();
        while (iterator.hasNext()) {
            ((ConfigContributor) iterator.next()).configure(configProvider);
        }
    }
}
