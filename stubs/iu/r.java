// Stands in for kotlin-reflect's deserialization error reporter under its obfuscated name.
package iu;

public interface r {
}
