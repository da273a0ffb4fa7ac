package app.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Binds the fragment's view on first use and drops the binding when the view is destroyed. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): FragmentViewBinder<T> = FragmentViewBinder(this, bind)
