/*
 * ILT session kinds, classroom or webinar, with unknown declared last.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class ILTSessionType {
    classroom,
    webinar,
    unknown
}
