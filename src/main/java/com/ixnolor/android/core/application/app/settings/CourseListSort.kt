/*
 * Orders a course list can be sorted by; the companion object is empty.
 */
package com.ixnolor.android.core.application.app.settings

enum class CourseListSort {
    NAME,
    DATE,
    STATUS,
    CATEGORY;

    companion object
}
