// Stands in for a library interface under its obfuscated name (no member of its own is called).
package o1;

public interface a_2 {
}
