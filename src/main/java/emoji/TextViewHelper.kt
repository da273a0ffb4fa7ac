package emoji

import android.widget.TextView

/** Keeps the text view whose text it helps with. */
class TextViewHelper(@JvmField val textView: TextView)
