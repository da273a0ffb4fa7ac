package settings

/** Where a draggable button was left, as its margins from the parent's left and top edges (null when not stored). */
data class ButtonPosition(val leftMargin: Int?, val topMargin: Int?)
