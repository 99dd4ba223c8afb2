/*
 * An empty type with no fields, taken as input by the mapper.
 */
package com.zendemex.features.legacy.features.menu.confirmmealselection.domain

@Suppress("UndocumentedPublicClass")
class ConfirmMealSelectionInfo
