package app.unit.ui

/** A refresh the view model asks for itself is the same load action as one the page asks for. */
fun RefreshParams.toAction(): RefreshParams = this

/** Shows the load state on the unit's page (progress, error or the unit's own fragment). */
fun LoadState.render(fragment: UnitContainerFragment) {
    UnitStateLambda(0, fragment).invoke(this)
}
