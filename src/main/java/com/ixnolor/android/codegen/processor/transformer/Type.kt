/*
 * Kinds of generated model, each carrying a class-name suffix, empty for GENERAL.
 */
package com.ixnolor.android.codegen.processor.transformer

enum class Type(val classSuffix: String) {
    GENERAL(""),
    DB("Db"),
    JSON("Json"),
    BOTH("Model")
}
