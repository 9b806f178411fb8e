/*
 * Declares one void method that takes a BreakingNewsFragment; implementers define what it does.
 */
package com.talmedex.newsapptelugu.ui.fragment;

public interface BreakingNewsFragment_GeneratedInjector {
  void injectBreakingNewsFragment(BreakingNewsFragment breakingNewsFragment);
}
