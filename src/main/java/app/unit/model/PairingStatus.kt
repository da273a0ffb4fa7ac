// Interface of the app's stored models, with the members its implementers override.
package app.unit.model


interface PairingStatus {
    val status: CodeHolder?
    val completionRules: UnitDetails?
}
