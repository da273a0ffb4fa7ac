/*
 * Orders a discussion list can be sorted by, by recency or activity.
 */
package com.ixnolor.android.core.application.app.settings

enum class DiscussionListSort {
    Recent,
    MostActiveEver,
    MostRecentlyActive
}
