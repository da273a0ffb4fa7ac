package components;

/** The SDK's shared component, made once per process and kept weakly by InstanceRegistry. */
public final class SharedComponent {
}
