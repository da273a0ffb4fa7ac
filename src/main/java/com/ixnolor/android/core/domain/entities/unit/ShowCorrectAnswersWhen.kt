/*
 * When correct answers are shown: always or passed, with no unknown constant.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class ShowCorrectAnswersWhen {
    always,
    passed
}
