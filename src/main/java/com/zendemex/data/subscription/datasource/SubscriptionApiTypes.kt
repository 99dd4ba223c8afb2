package com.zendemex.data.subscription.datasource

/**
 * The plain string values that the subscription API takes as path, query and form parameters.
 */
typealias SubscriptionId = String
typealias ProductSku = String
typealias ProductId = String
typealias WeekId = String
