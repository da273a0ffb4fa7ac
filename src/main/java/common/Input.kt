package common

/** What the user typed, without the blanks around it: empty when nothing but blanks was typed. */
fun cleanInput(text: String): String = text.trim()
