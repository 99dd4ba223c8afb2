/*
 * Declares how a component fills a PersonalInfoFragment's injected fields.
 */
package com.zendemex.features.personalinfo.ui;

public interface PersonalInfoFragment_GeneratedInjector {
  void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment);
}
