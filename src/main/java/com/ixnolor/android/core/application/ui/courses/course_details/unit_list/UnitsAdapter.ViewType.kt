/*
 * Two row kinds for a unit list: a unit or a divider.
 */
package com.ixnolor.android.core.application.ui.courses.course_details.unit_list

enum class ViewType {
        UNIT,
        DIVIDER
    }
