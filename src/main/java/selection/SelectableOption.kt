package selection

/** An option of the picker dialog: whatever its list holds (the subtitle picker's are their labels). */
typealias SelectableOption = Any
