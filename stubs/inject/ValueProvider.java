// Stands in for javax.inject.Provider as the dependency-injection factories implement it, under the names the code
// calls: createDeepLinkRequest gives the provided value.
package inject;

public interface ValueProvider {
    Object createDeepLinkRequest();
}
