package startup

import org.koin.core.module.Module

/** Registers what the profile tab injects beside the app definitions: the startup tasks (none is added by the program) and the busy state. */
fun registerStartupTasks(module: Module) {
    module.single { StartupTasks() }
    module.single { ui.LoadingIndicator() }
}
