package featurecache;

/**
 * The feature requests' table (feature_requests_table) in the SDK's cache database. Writers to the
 * table lock on this class, so a row is not deleted while another write to it runs.
 */
public final class FeatureRequestsDb {
    private FeatureRequestsDb() {
    }
}
