package app.morph

/** This style, then the other, applied to the same MorphStyle. */
fun StyleApplier.compose(other: StyleApplier): StyleApplier = StyleApplier { style, context ->
    apply(style, context)
    other.apply(style, context)
}
