/*
 * Three mutually exclusive subscription states, usable in exhaustive when expressions.
 */
package com.zendemex.data.configuration.model.feature

enum class SubscriptionType { REACTIVATION, ACTIVE, NONE }
