/*
 * Declares one method that takes a MainActivity and returns nothing.
 */
package com.talmedex.newsapptelugu;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
