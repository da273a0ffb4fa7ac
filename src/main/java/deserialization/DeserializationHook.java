package deserialization;

/** Marks a component that the metadata deserializer may be handed. */
public interface DeserializationHook {
}
