/*
 * Declares one void method that takes a NewsD_Fragment; implementing classes supply its behaviour.
 */
package com.talmedex.newsapptelugu.ui.fragment;

public interface NewsD_Fragment_GeneratedInjector {
  void injectNewsD_Fragment(NewsD_Fragment newsDFragment);
}
