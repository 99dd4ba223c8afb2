/*
 * Extends the provider package's same-named interface and declares app name and version getters.
 */
package com.zendemex.tracking;

public  interface TrackingAppVersionProvider extends com.zendemex.tracking.provider.TrackingAppVersionProvider {

  public  String getAppName() ;

  public  String getAppVersion() ;
}
