package com.ixnolor.android.core.domain.entities.message

import authors.AuthorInfo
import message.EventMessages

/** What MessageJson offers to its readers: a message as the list and the repository read it. */
interface Message : EventMessages {
    val sender: AuthorInfo?

    /** Readies a message from the server for showing: its title as plain text (the server escapes it as HTML). */
    fun prepare()
}
