/*
 * Declares one void method that takes a SavedNewsFragment; implementing classes supply its
 * behaviour.
 */
package com.talmedex.newsapptelugu.ui.fragment;

public interface SavedNewsFragment_GeneratedInjector {
  void injectSavedNewsFragment(SavedNewsFragment savedNewsFragment);
}
