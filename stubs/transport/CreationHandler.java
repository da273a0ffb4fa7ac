// Stands in for the data transport runtime's creation-context factory under the name the code calls.
package transport;

public class CreationHandler {
}
