/*
 * Abstract EditableMenuItemsHandler kept generic over its parameter type, declaring no members of
 * its own.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler

import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

abstract class CrossSellingCarouselHandler<T> : EditableMenuItemsHandler<T>()
