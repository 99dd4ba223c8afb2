/*
 * Turns a day number into the string key for that weekday in plural form. There is one shared
 * INSTANCE, because the constructor is private.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog;

public final class ManageWeekConstants {
  public static final ManageWeekConstants INSTANCE = new ManageWeekConstants();

  private ManageWeekConstants() {
  }

  /**
   * Days run from 1 for Monday to 7 for Sunday, so getPluralDayName(3) returns the wednesdays key.
   * Any value outside 1–7, including 0 or negative numbers, matches no case and returns the
   * initial empty string.
   */
  public final String getPluralDayName(int day) {
    String dayName = "";

    switch (day) {
      case 1:
        dayName = "mydeliveries.manageweek.changeday.mondays";
        break;
      case 2:
        dayName = "mydeliveries.manageweek.changeday.tuesdays";
        break;
      case 3:
        dayName = "mydeliveries.manageweek.changeday.wednesdays";
        break;
      case 4:
        dayName = "mydeliveries.manageweek.changeday.thursdays";
        break;
      case 5:
        dayName = "mydeliveries.manageweek.changeday.fridays";
        break;
      case 6:
        dayName = "mydeliveries.manageweek.changeday.saturdays";
        break;
      case 7:
        dayName = "mydeliveries.manageweek.changeday.sundays";
        break;
    }
    return dayName;
  }
}
