/*
 * Effect base type whose private constructor allows only nested subclasses.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce;

import com.zendemex.base.presentation.Effect;

public abstract class InboxSalesForceEffect implements Effect {

  private InboxSalesForceEffect() {
  }
}
