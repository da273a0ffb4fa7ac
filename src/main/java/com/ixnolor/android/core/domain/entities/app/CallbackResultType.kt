/*
 * Lists callback result kinds, with INTENT as its only constant.
 */
package com.ixnolor.android.core.domain.entities.app

enum class CallbackResultType {
    INTENT
}
