/*
 * Common supertype shared by the UI and internal browse event families.
 */
package com.zendemex.features.browsebycategories.ui.browsebycategory.model

interface BrowseEvent
