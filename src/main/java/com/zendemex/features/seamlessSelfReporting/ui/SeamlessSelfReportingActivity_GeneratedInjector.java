/*
 * Contract with one method that receives a SeamlessSelfReportingActivity for member injection.
 */
package com.zendemex.features.seamlessSelfReporting.ui;

public interface SeamlessSelfReportingActivity_GeneratedInjector {
  void injectSeamlessSelfReportingActivity(
      SeamlessSelfReportingActivity seamlessSelfReportingActivity);
}
