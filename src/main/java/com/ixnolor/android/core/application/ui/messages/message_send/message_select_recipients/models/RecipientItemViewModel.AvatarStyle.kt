package com.ixnolor.android.core.application.ui.messages.message_send.message_select_recipients.models

/**
     * Defines the way we should try and display the showing avatar.
     */
    enum class AvatarStyle {

        /**
         * No image is needed, so just display a placeholder.
         */
        no_avatar,

        /**
         * Image needs to be downloaded from an URL.
         */
        from_server,

        /**
         * Image needs to be generated using local data.
         */
        local
    }
