// Stands in for kotlin-reflect's flexible type deserializer under its obfuscated name.
package iu;

public interface q_2 {
}
