package app.navigation.mapping

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.navigation2.Screen
import routing.RouteScreen

/** The router's form of an app screen: keyed by the screen id's name, its fragment made by the screen's factory. */
fun Screen.toRouterScreen(): RouteScreen {
    val screen = this
    return object : RouteScreen {
        override fun getScreenKey(): String = screen.id.name

        override fun createFragment(factory: FragmentFactory): Fragment = screen.factory.invoke() as Fragment
    }
}
