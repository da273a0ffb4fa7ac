package com.ixnolor.android.core.application.util.view.morphable

/**
 * @property Top Top side of the button.
 * @property Start Start side of the button.
 * @property End End side of the button.
 * @property Bottom Bottom side of the button.
 */
enum class Side { Top, Start, End, Bottom }
