package com.zendemex.androidapp;

/**
 * Hilt's singleton component implements this to fill the application's injected fields.
 */
public interface ZendeMexApplication_GeneratedInjector {
  void injectZendeMexApplication(ZendeMexApplication zendeMexApplication);
}
