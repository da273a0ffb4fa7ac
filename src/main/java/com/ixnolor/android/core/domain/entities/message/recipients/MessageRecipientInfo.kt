package com.ixnolor.android.core.domain.entities.message.recipients

/** A message recipient, as MessageRecipientInfoJson hands it on (its members come through app.message.Recipient). */
interface MessageRecipientInfo
