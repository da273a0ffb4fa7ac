package app.navigation.child

import app.navigation.mapping.toRouterScreen
import app.navigation2.ContainerScreen
import app.navigation2.IdentifiedScreen
import app.navigation2.ReplacementScreen
import app.navigation2.RouterScope
import app.navigation2.Screen
import navigation.Forward
import navigation.Replace
import app.result.ResultCallback
import app.navigation2.PlainScreen
import java.util.WeakHashMap

class ChildRouterManager {
    var routers: WeakHashMap<*, Router>? = null

    /**
     * First resolves to the current router, Second to whichever value the routers map yields
     * first, and identified screens to the router tagged with their id. Returns null when routers
     * is unset or nothing matches.
     */
    fun getRouter(screen: PlainScreen): Router? {
        return when (screen) {
            RouterScope.First -> Router.currentRouter()
            RouterScope.Second -> {
                routers?.values?.firstOrNull()
            }
            is IdentifiedScreen -> {
                Router.getByTag(screen.id)
            }
        }
    }

    fun setScreens(screens: Array<Screen>, parent: PlainScreen) {
        val replaceScreens = screens.map(Screen::toRouterScreen).toTypedArray()

        getRouter(parent)
            ?.holder?.commandRouter?.executeCommands(*replaceScreens.map {
                Forward(it)
            }.toTypedArray())
    }

    fun pushScreen(screen: ReplacementScreen) {
        val router = getRouter(RouterScope.Second) ?: return

        // Existing children are cleared first, so the pushed screen becomes the router's only
        // child.
        router.removeChildren()

        router.addChild(screen, null).also {
            router.holder.commandRouter.executeCommands(Replace(screen.toRouterScreen()))
            it.activate()
        }
    }

    fun deliverResult(bundle: Any, key: String) {
        // Removing before calling makes each delivery one-shot: a second result for the same key
        // finds no listener. A missing router or key drops the result.
        getRouter(RouterScope.Second)?.holder?.commandRouter?.resultWire?.listeners?.remove(key)?.listener?.onResult(bundle)
    }

    fun registerResultListener(key: String, listener: ResultCallback) {
        // Registering the same key again replaces the earlier listener.
        getRouter(RouterScope.Second)?.holder?.commandRouter?.resultWire?.listeners?.put(key, ErrorMapper(listener))
    }

    companion object {
        @JvmStatic
        fun addChildRouter(parent: ContainerScreen, childScreen: Screen) {
            val router = Router.getByTag(parent.id)
                ?: throw IllegalStateException("Tried to add child router '${childScreen.id}' but could not find parent router '${parent.id}'.")

            // The callback removes this child again from the same parent router.
            router.addChild(childScreen) { router.removeChild(childScreen) }
        }
    }
}
