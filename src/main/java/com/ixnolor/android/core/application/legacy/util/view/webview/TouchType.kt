/*
 * Enumerates touch kinds; CLICK is its only constant.
 */
package com.ixnolor.android.core.application.legacy.util.view.webview

enum class TouchType {
    CLICK
}
