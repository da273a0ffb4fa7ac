/*
 * Supplies a bare FrameLayout as the fragment's view and gives it the fixed id in containerId, so
 * the container can be found by that id once the view exists.
 */
package app.navigation.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

class RouterContainerFragment : Fragment() {
    @get:IdRes
    val containerId = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).also {
            it.id = containerId
        }
    }
}
