// Stands in for a library interface under its obfuscated name (no member of its own is called).
package mt;

public interface h_2 {
}
