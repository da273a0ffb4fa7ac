/*
 * Question types in PascalCase names, so name() yields those exact spellings.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class QuestionType {
    MultipleOne,
    Match,
    FreeText,
    ExtendedFreeText,
    DragAndDrop,
    Order,
    Random,
    LikertScale
}
