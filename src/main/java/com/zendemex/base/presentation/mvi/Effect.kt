/*
 * Marker type for one-off events sent from a view model to its view.
 */
package com.zendemex.base.presentation.mvi

interface Effect
