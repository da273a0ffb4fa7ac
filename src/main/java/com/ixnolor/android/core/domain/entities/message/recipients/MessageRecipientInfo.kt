package com.ixnolor.android.core.domain.entities.message.recipients

/** The MessageRecipientInfo that MessageRecipientInfoJson is read into. */
interface MessageRecipientInfo
