package com.zendemex.features.legacy.features.menu.editable.domain.model

// Common type of the selected recipes and add-ons shown in the recipes carousel
sealed interface MenuViewInterfaceSelectedItem
