package com.zendemex.core.food.storefront.widget.domain

/**
 * Details to build a specific type of widget
 */
interface WidgetContentInfo
