/*
 * Names four course list sort keys, and declaration order sets each ordinal.
 */
package com.ixnolor.android.core.domain.entities.app

enum class CourseListSortMethod {
    NAME,
    DATE,
    STATUS,
    CATEGORY
}
