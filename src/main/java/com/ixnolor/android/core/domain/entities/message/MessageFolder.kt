/*
 * Message folder choices, written as the lowercase constant names all, inbox and sent.
 */
package com.ixnolor.android.core.domain.entities.message

enum class MessageFolder {
    all,
    inbox,
    sent
}
