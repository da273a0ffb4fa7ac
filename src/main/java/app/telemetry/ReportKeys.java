/*
 * Static report key constants, each a Pair2 of a field name and a Boolean flag. The class is
 * abstract and holds only these twelve fields, so code uses it through the fields, not through
 * instances.
 */
package app.telemetry;

import base.Pair2;

public abstract class ReportKeys {

    /**
     * The flag is TRUE for id, bug_state, temporary_server_token, type, categories_list and
     * view_hierarchy, and FALSE for the other six keys.
     */
    public static final Pair2 idKey = new Pair2("id", Boolean.TRUE);

    public static final Pair2 messageKey = new Pair2("message", Boolean.FALSE);

    public static final Pair2 bugStateKey = new Pair2("bug_state", Boolean.TRUE);

    /** Key to temporary server token */
    public static final Pair2 temporaryServerTokenKey = new Pair2("temporary_server_token", Boolean.TRUE);

    public static final Pair2 typeKey = new Pair2("type", Boolean.TRUE);

    /** Key to categories list */
    public static final Pair2 categoriesListKey = new Pair2("categories_list", Boolean.TRUE);

    /** Key to view hierarchy */
    public static final Pair2 viewHierarchyKey = new Pair2("view_hierarchy", Boolean.TRUE);

    public static final Pair2 stateKey = new Pair2("state", Boolean.FALSE);

    /** Key to connection error */
    public static final Pair2 connectionErrorKey = new Pair2("connection_error", Boolean.FALSE);

    public static final Pair2 actionableConsentKey = new Pair2("actionable_consent", Boolean.FALSE);

    public static final Pair2 initialFrustratingExperienceIdKey = new Pair2("initial_frustrating_experience_id", Boolean.FALSE);

    public static final Pair2 backendFrustratingExperienceIdKey = new Pair2("backend_frustrating_experience_id", Boolean.FALSE);
}
