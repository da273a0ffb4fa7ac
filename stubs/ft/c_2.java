// Stands in for a library interface under its obfuscated name (no member of its own is called).
package ft;

public interface c_2 {
}
