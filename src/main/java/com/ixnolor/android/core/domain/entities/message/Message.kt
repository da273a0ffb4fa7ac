package com.ixnolor.android.core.domain.entities.message

/** The Message that MessageJson is read into. */
interface Message
