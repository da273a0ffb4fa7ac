/*
 * Keeps one DomainUsersFragment, fixed at construction.
 */
package app.domain.users;

public final class OwnerHolder {
    public final DomainUsersFragment fragment;

    public OwnerHolder(DomainUsersFragment domainUsersFragment) {
        this.fragment = domainUsersFragment;
    }
}
