/*
 * Lists three constants, HOLIDAY_RESCHEDULING, SEAMLESS and NONE, with no other state.
 */
package com.zendemex.androidapp.domain.delivery.model;

public enum UnskipDeliveryDialogState { HOLIDAY_RESCHEDULING, SEAMLESS, NONE }
