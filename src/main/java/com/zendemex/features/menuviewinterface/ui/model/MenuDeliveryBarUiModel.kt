package com.zendemex.features.menuviewinterface.ui.model

/**
 * Common type for delivery bar models, so callers can accept any bar variant through one type.
 */
interface MenuDeliveryBarUiModel
