// Stands in for kotlin-reflect's built-in types under an invented name: kotlin-reflect's own.
package builtins

typealias BuiltInsProvider = kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
