/*
 * Defines a trace flow that takes no arguments and always passes "menu_launch" and null to its
 * parent.
 */
package com.zendemex.androidapp.platform;

public final class MyMenuLaunchTraceFlow extends TraceFlow {
  public MyMenuLaunchTraceFlow() {
    super("menu_launch", null);
  }
}
