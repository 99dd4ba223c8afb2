/*
 * Single shared HomeIntents instance with no data, so every use is the same object.
 */
package com.zendemex.features.legacy.features.home.ui.models

object LoadGreetings : HomeIntents()
