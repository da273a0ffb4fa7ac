// Stands in for a library's fragment view-binding delegate under an obfuscated name; hands on to app.binding.viewBinding.
package qs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding.FragmentViewBinder
import app.binding.viewBinding

object SheetHelper {
    fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T): FragmentViewBinder<T> = fragment.viewBinding(bind)
}
