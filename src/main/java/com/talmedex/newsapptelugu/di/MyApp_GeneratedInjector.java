/*
 * Declares the one member-injection call that Hilt_MyApp makes on the singleton component.
 */
package com.talmedex.newsapptelugu.di;

public interface MyApp_GeneratedInjector {
  /**
   * SingletonC implements this to fill MyApp's injected members.
   */
  void injectMyApp(MyApp myApp);
}
