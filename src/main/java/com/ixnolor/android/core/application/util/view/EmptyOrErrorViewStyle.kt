/*
 * Four named style constants, with no data or behavior attached to them.
 */
package com.ixnolor.android.core.application.util.view

internal enum class EmptyOrErrorViewStyle {
    Default,
    SearchErrorView,
    SearchEmptyView,
    Light;
}
