package unitmodel

/** What ExtraJson offers to its readers. */
interface Extra
