/*
 * Marker type for the actions that drive reduction and middlewares.
 */
package com.zendemex.base.presentation.mvi

interface Intent
