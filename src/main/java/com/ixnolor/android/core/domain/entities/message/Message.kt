package com.ixnolor.android.core.domain.entities.message

/** What MessageJson offers to its readers. */
interface Message
