package util

import android.text.Editable

/** The string as an Editable, for EditText.setText. */
fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)
