/*
 * Dialog route that carries one caller-supplied callback, onCTAClicked.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class AutoSaveOnboardDialogRoute(val onCTAClicked: () -> Unit) : Route
