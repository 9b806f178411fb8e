/*
 * Declares one void method that takes a MainNewsFragment; implementing classes supply its
 * behaviour.
 */
package com.talmedex.newsapptelugu.ui.fragment;

public interface MainNewsFragment_GeneratedInjector {
  void injectMainNewsFragment(MainNewsFragment mainNewsFragment);
}
