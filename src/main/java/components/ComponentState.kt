package components

/** The state a component is in, by name. */
class ComponentState(@JvmField val name: String?)
