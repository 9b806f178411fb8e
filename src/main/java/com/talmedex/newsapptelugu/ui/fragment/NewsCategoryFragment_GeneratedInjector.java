/*
 * Declares one void method that takes a NewsCategoryFragment; implementing classes supply its
 * behaviour.
 */
package com.talmedex.newsapptelugu.ui.fragment;

public interface NewsCategoryFragment_GeneratedInjector {
  void injectNewsCategoryFragment(NewsCategoryFragment newsCategoryFragment);
}
