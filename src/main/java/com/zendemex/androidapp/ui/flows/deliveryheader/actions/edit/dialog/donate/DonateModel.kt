/*
 * Holds the subscription, delivery and date identifiers a donation request needs.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.donate

class DonateModel(val subscriptionId: String, val deliveryId: String, val deliveryDate: String)
