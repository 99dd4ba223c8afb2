/*
 * Marker interface typing the commands that the browse-by-category reducers produce.
 */
package com.zendemex.features.browsebycategories.ui.browsebycategory.model

interface BrowseCommand
