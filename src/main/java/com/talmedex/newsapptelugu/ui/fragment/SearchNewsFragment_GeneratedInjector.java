/*
 * Declares one void method that takes a SearchNewsFragment; implementing classes supply its
 * behaviour.
 */
package com.talmedex.newsapptelugu.ui.fragment;

public interface SearchNewsFragment_GeneratedInjector {
  void injectSearchNewsFragment(SearchNewsFragment searchNewsFragment);
}
