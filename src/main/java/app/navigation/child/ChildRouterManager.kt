/*
 * Looks up a router for a navigation scope and sends navigation commands through its command
 * buffer's navigator. Forward and back use the router that DiagnosticsStore.findFragmentState
 * returns for the First scope. Screen pushes, result delivery and result-listener registration use
 * the first router in the weak routers map for the Second scope. Result callbacks live in the
 * navigator's event listener map under a string key until a delivery removes them. If no router is
 * found, every call does nothing.
 */
package app.navigation.child

import app.navigation.mapping.toRouterScreen
import app.database.DiagnosticsStore
import app.navigation2.ContainerScreen
import app.navigation2.IdentifiedScreen
import app.navigation2.RouterScope
import app.navigation2.Screen
import navigation.Forward
import navigation.Replace
import app.result.ResultCallback
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class ChildRouterManager : ScreenNavigator {
    /**
     * Keys are held weakly, so entries can disappear once their keys are collected. When the map
     * is null or empty, the Second scope resolves to no router.
     */
    var routers: WeakHashMap<*, Router>? = null

    /**
     * First and Second are matched by equality, and any IdentifiedScreen is looked up by its id as
     * a tag. Every other scope gets null.
     */
    fun getRouter(screen: RouterScope): Router? {
        return when (screen) {
            RouterScope.First -> DiagnosticsStore.findFragmentState()
            RouterScope.Second -> {
                routers?.values?.firstOrNull()
            }
            is IdentifiedScreen -> {
                DiagnosticsStore.getByTag(screen.id)
            }
            else -> null
        }
    }

    fun setScreens(screens: Array<Screen>, parent: RouterScope) {
        // Each screen is converted and wrapped in a Forward command, and all commands go to the
        // navigator in one execute call, in array order.
        val replaceScreens = screens.map(Screen::toRouterScreen).toTypedArray()

        getRouter(parent)
            ?.commandBuffer?.navigator?.execute(*replaceScreens.map {
                Forward(it)
            }.toTypedArray())
    }

    /** Opens the screen over the current one, on the current router. */
    override fun forward(screen: Screen) = setScreens(arrayOf(screen), RouterScope.First)

    /** Goes back on the current router. */
    override fun back() {
        getRouter(RouterScope.First)?.commandBuffer?.navigator?.navigateBack()
    }

    fun pushScreen(screen: Screen) {
        val router = getRouter(RouterScope.Second) ?: return

        // The Second router is cleared before the new screen is opened, so navigateTo starts from
        // an empty router.
        router.clearAll()

        router.navigateTo(screen, null).also {
            // The Replace command runs on the same navigator before the result of navigateTo is
            // registered.
            router.commandBuffer.navigator.execute(Replace(screen.toRouterScreen()))
            it.register()
        }
    }

    /**
     * Removing the callback before invoking it means each registration receives at most one
     * delivery. Later deliveries under the same key do nothing until a new listener is registered.
     */
    fun deliverResult(bundle: Any, key: String) {
        (getRouter(RouterScope.Second)?.commandBuffer?.navigator?.events?.listeners?.remove(key) as ResultCallback?)?.onResult(bundle)
    }

    fun registerResultListener(key: String, listener: ResultCallback) {
        // Putting under an existing key replaces the earlier listener.
        getRouter(RouterScope.Second)?.commandBuffer?.navigator?.events?.listeners?.put(key, listener)
    }

    companion object {
        @JvmStatic
        fun addChildRouter(parent: ContainerScreen, childScreen: Screen) {
            // A missing parent router is an error here rather than a silent no-op. The exception
            // message names both the child id and the parent id.
            val router = DiagnosticsStore.getByTag(parent.id)
                ?: throw IllegalStateException("Tried to add child router '${childScreen.id}' but could not find parent router '${parent.id}'.")

            // The callback records the child shown as the parent router's current child.
            router.navigateTo(childScreen) { router.containerFragmentRef = WeakReference(it) }
        }
    }
}
