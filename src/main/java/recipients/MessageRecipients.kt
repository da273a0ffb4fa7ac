package recipients

/** The MessageRecipients that MessageRecipientsJson is read into. */
interface MessageRecipients
