// Stands in for kotlin-reflect's class finder under its obfuscated name: kotlin-reflect's own.
package kotlin.reflect.jvm.internal.impl.load.kotlin

typealias q_2 = KotlinClassFinder
