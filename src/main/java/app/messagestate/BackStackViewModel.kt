package app.messagestate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.logging.ArgumentListsKt

/** The owner's view model of type T, made by its Koin definition on first request. */
inline fun <reified T : ViewModel> ViewModelStoreOwner.backStackViewModel(): T =
    ArgumentListsKt.getViewModel(this, null, T::class, null)
