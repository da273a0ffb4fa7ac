package config;

import java.util.List;

/**
 * The non-fatals feature's configuration as the diagnostics job reads it: whether it records at
 * all, the non-fatals it ignores, how many non-fatals are kept and how many occurrences of each.
 */
public final class FeatureFlag {
    public boolean enabled;
    public List ignoreList;
    public int maxCount;
    public int maxOccurrences;
}
