// Stands in for the data transport runtime's clock/settings pair handed to a creation context, under the name the
// code calls.
package transport;

public final class CreationSettings {
}
