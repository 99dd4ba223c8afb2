/*
 * Contract with one method that receives a SeamlessSelfReportingIssueDetailFragment so its
 * injected members can be set.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.screen;

public interface SeamlessSelfReportingIssueDetailFragment_GeneratedInjector {
  void injectSeamlessSelfReportingIssueDetailFragment(
      SeamlessSelfReportingIssueDetailFragment seamlessSelfReportingIssueDetailFragment);
}
