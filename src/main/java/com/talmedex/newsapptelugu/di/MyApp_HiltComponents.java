/*
 * Declares the app's injection graph as a tree of Dagger components. SingletonC is the root, with
 * ActivityRetainedC and ServiceC beneath it; ActivityC and ViewModelC sit under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A parent reaches
 * each child only through a small module that names the child as a subcomponent and binds its
 * Builder to the matching Hilt builder type. The Hilt component managers fetch those builders
 * through the entry-point interfaces each parent implements. Because a child sees every binding of
 * its ancestors, whatever AppModule binds is reachable from every lower component.
 */
package com.talmedex.newsapptelugu.di;

import com.talmedex.newsapptelugu.MainActivity_GeneratedInjector;
import com.talmedex.newsapptelugu.ui.LoginActivity_GeneratedInjector;
import com.talmedex.newsapptelugu.ui.MyCategoryActivity_GeneratedInjector;
import com.talmedex.newsapptelugu.ui.NewsViewModel_HiltModules;
import com.talmedex.newsapptelugu.ui.PostNewsActivity_GeneratedInjector;
import com.talmedex.newsapptelugu.ui.SearchActivity_GeneratedInjector;
import com.talmedex.newsapptelugu.ui.SignupActivity_GeneratedInjector;
import com.talmedex.newsapptelugu.ui.SplashActivity_GeneratedInjector;
import com.talmedex.newsapptelugu.ui.fragment.BreakingNewsFragment_GeneratedInjector;
import com.talmedex.newsapptelugu.ui.fragment.HomeFragment_GeneratedInjector;
import com.talmedex.newsapptelugu.ui.fragment.MainNewsFragment_GeneratedInjector;
import com.talmedex.newsapptelugu.ui.fragment.NewsCategoryFragment_GeneratedInjector;
import com.talmedex.newsapptelugu.ui.fragment.NewsD_Fragment_GeneratedInjector;
import com.talmedex.newsapptelugu.ui.fragment.SavedNewsFragment_GeneratedInjector;
import com.talmedex.newsapptelugu.ui.fragment.SearchNewsFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApp_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated; Dagger only reads the
   * nested types through their annotations.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * Fragment-level component that can inject the seven fragments whose injector interfaces it
   * extends. Through ViewWithFragmentCBuilderModule it can also build ViewWithFragmentC for views
   * created with a fragment context. Its DefaultViewModelFactories.FragmentEntryPoint is how a
   * fragment obtains its view-model factory from this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BreakingNewsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MainNewsFragment_GeneratedInjector,
      NewsCategoryFragment_GeneratedInjector,
      NewsD_Fragment_GeneratedInjector,
      SavedNewsFragment_GeneratedInjector,
      SearchNewsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Extending FragmentComponentBuilder lets FragmentComponentManager request a builder without
     * knowing this concrete type; FragmentCBuilderModule binds the two together.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Activity-level component for the seven activities listed. Its modules add activity bindings
   * and the default view-model factories, and let it build FragmentC and ViewC children. The
   * fragment and view managers reach those children through the two builder entry points it
   * implements.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MyCategoryActivity_GeneratedInjector,
      PostNewsActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SignupActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule binds this builder to ActivityComponentBuilder, which
    // ActivityComponentManager obtains from ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Leaf component with no modules of its own, so it offers only the bindings it inherits from
   * FragmentC and the levels above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One of these is built per view model from ActivityRetainedC. BindsModule puts NewsViewModel
   * into the Hilt view-model map here, and the HiltViewModelFactory entry point is how the factory
   * reads that map.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          NewsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC rather than ActivityRetainedC, so it sees no activity-retained bindings;
   * it extends no injector interface.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views created with an activity context; like ViewWithFragmentC, it adds
   * no bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Module(
      subcomponents = MyApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(MyApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = MyApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(MyApp_HiltComponents.FragmentC.Builder builder);
  }

  @Module(
      subcomponents = MyApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(MyApp_HiltComponents.ActivityC.Builder builder);
  }

  @Module(
      subcomponents = MyApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(MyApp_HiltComponents.ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = MyApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(MyApp_HiltComponents.ServiceC.Builder builder);
  }

  @Module(
      subcomponents = MyApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(MyApp_HiltComponents.ViewC.Builder builder);
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NewsViewModel_HiltModules.KeyModule.class }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class }
  )
  @Singleton
  public abstract static class SingletonC implements MyApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declared after SingletonC but installed by it; the order of declarations in the file does not
   * matter to Dagger.
   */
  @Module(
      subcomponents = MyApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(MyApp_HiltComponents.ActivityRetainedC.Builder builder);
  }
}
