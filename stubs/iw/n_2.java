// Stands in for a library interface under its obfuscated name (no member of its own is called).
package iw;

public interface n_2 {
}
