// Stands in for a library's fragment view-binding delegate under an obfuscated name; hands on to app.binding.viewBinding.
// Also the sheet's hide extension in the form Java calls it (default-arguments bits in mask), over DefaultSheetView.
package qs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding.FragmentViewBinder
import app.binding.viewBinding
import com.ixnolor.android.core.application.util.impl.DefaultSheetView

object SheetHelper {
    fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T): FragmentViewBinder<T> = fragment.viewBinding(bind)

    /** Hides the sheet, then runs onHidden (null when bit 2 of mask is set). The sheet hides at once, animated or not. */
    @JvmStatic
    fun hide(sheet: DefaultSheetView, animate: Boolean, onHidden: Function0<Any?>?, mask: Int) {
        sheet.setShowing(false)
        if (mask and 2 == 0) onHidden?.invoke()
    }

    /** The same hide, under the other name its callers use. */
    @JvmStatic
    fun update(sheet: DefaultSheetView, animate: Boolean, onHidden: Function0<Any?>?, mask: Int) = hide(sheet, animate, onHidden, mask)
}
