package com.zendemex.features.legacy.features.home.ui.view

import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Snaps the horizontal recipe list so that a fling always ends on a whole item.
 */
class ItemSnapHelper : LinearSnapHelper()
