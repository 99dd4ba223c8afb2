/*
 * Options carried by the Init event and by both option-bearing commands.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model

enum class NegativeOption { DELIVERY, INGREDIENTS, OTHER }
