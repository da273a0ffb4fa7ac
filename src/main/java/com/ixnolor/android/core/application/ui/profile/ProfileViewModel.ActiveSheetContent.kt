/*
 * What the profile sheet shows: nothing, theme settings or account switching.
 */
package com.ixnolor.android.core.application.ui.profile

enum class ActiveSheetContent { NONE, THEME_SETTINGS, SWITCH_ACCOUNT }
