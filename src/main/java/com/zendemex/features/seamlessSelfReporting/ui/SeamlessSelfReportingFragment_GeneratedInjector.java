/*
 * Contract with one method that receives a SeamlessSelfReportingFragment for member injection.
 */
package com.zendemex.features.seamlessSelfReporting.ui;

public interface SeamlessSelfReportingFragment_GeneratedInjector {
  void injectSeamlessSelfReportingFragment(
      SeamlessSelfReportingFragment seamlessSelfReportingFragment);
}
