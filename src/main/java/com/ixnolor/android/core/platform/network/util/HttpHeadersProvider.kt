/*
 * Names HTTP headers as enum constants; Authorization is the only one.
 */
package com.ixnolor.android.core.platform.network.util

object HttpHeadersProvider {

    enum class Header {

        Authorization,
    }

}
