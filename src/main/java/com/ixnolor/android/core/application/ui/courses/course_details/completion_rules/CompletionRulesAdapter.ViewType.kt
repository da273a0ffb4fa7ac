/*
 * Three row kinds for an adapter: header, course and unit.
 */
package com.ixnolor.android.core.application.ui.courses.course_details.completion_rules

enum class ViewType {
        HEADER,
        COURSE,
        UNIT
    }
