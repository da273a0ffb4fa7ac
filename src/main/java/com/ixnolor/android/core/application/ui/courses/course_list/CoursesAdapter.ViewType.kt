/*
 * Three row kinds for a course list: list row, grid cell, category header.
 */
package com.ixnolor.android.core.application.ui.courses.course_list

enum class ViewType {
        COURSE_LIST,
        COURSE_GRID,
        CATEGORY_HEADER
    }
