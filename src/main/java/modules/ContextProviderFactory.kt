package modules

/** Provides the context its module holds. */
class ContextProviderFactory(@JvmField val module: ContextDependency)
