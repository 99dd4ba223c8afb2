package com.zendemex.route

import java.io.Serializable

/**
 * The title a [WebBrowserRoute] shows: a text as given, or a key of a translated string.
 */
sealed class Title : Serializable {

    data class Text(val title: String) : Title()

    data class Localised(val key: String) : Title()
}
