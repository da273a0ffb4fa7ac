package experiments;

import java.util.ArrayList;

/** The experiments the app has told the SDK of, in the order added. */
public final class ExperimentsCache {
    private static final ArrayList<String> experiments = new ArrayList<>();

    private ExperimentsCache() {
    }

    /** The share (0 to 1) of the experiments to take, the latest ones; null when there are none. */
    public static synchronized ArrayList<String> getExperiments(float share) {
        if (experiments.isEmpty()) {
            return null;
        }
        int count = Math.round(experiments.size() * Math.max(0f, Math.min(1f, share)));
        return new ArrayList<>(experiments.subList(experiments.size() - count, experiments.size()));
    }
}
