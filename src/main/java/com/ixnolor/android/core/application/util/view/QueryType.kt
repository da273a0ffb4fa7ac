package com.ixnolor.android.core.application.util.view

/** What the search bar asks for: any item (blank text) or the items matching a query. */
sealed class QueryType {
    object Any : QueryType()
    data class Specific(val query: String) : QueryType()
}
