package com.zendemex.route

import com.zendemex.navigation.Route

/**
 * Stateless Route declared as a data object, so toString yields its name.
 */
data object LanguageSelectionRoute : Route
