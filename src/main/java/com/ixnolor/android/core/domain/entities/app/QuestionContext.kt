package com.ixnolor.android.core.domain.entities.app

/**
 * Tells question handling whether the question belongs to a unit or a test.
 */
enum class QuestionContext {
    UNIT_COMPLETION,  // single-question units
    TEST              // test questions
}
