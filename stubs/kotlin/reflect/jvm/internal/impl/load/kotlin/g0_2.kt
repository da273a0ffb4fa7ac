// Stands in for kotlin-reflect's member signature under its obfuscated name: kotlin-reflect's own.
package kotlin.reflect.jvm.internal.impl.load.kotlin

typealias g0_2 = MemberSignature
