/*
 * Declares one void method that takes a HomeFragment; implementing classes supply its behaviour.
 */
package com.talmedex.newsapptelugu.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
