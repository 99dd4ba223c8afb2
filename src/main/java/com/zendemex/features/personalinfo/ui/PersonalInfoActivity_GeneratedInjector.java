/*
 * Declares how a component fills a PersonalInfoActivity's injected fields.
 */
package com.zendemex.features.personalinfo.ui;

public interface PersonalInfoActivity_GeneratedInjector {
  void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity);
}
