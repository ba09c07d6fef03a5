/*
 * Declares the Dagger component tree Hilt uses for the app: one root SingletonC component and
 * seven subcomponents, each tied to an Android lifetime by its scope annotation. A parent is
 * linked to a child by a small builder module. The module's subcomponents attribute registers the
 * child, and its @Binds method exposes the child's Builder under the matching Hilt builder type.
 * The chain runs SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and
 * ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Each component
 * implements injector and entry point interfaces, so screens, view models and Hilt's managers
 * reach bindings at the matching level.
 */
package com.soldelor.celebchamp;

import com.soldelor.celebchamp.di.AppGuardUploaderEntryPoint;
import com.soldelor.celebchamp.di.AppModule;
import com.soldelor.celebchamp.di.HiltWrapper_AppGuardModule;
import com.soldelor.celebchamp.di.HiltWrapper_DataModule;
import com.soldelor.celebchamp.di.coroutine.HiltWrapper_CoroutineScopesModule;
import com.soldelor.celebchamp.di.coroutine.HiltWrapper_DispatchersModule;
import com.soldelor.celebchamp.ui.certificate.CertificateActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.certificate.CertificateViewModel_HiltModules;
import com.soldelor.celebchamp.ui.login.invite.SetInviteActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.login.invite.SetInviteViewModel_HiltModules;
import com.soldelor.celebchamp.ui.main.MainActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.main.MainViewModel_HiltModules;
import com.soldelor.celebchamp.ui.main.shop.MainShopComposeFragment_GeneratedInjector;
import com.soldelor.celebchamp.ui.main.shop.MainShopViewModel_HiltModules;
import com.soldelor.celebchamp.ui.main.shop.birthday.BirthdayActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.main.shop.birthday.BirthdayViewModel_HiltModules;
import com.soldelor.celebchamp.ui.main.shop.limited.detail.LimitedDetailActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.main.shop.limited.detail.LimitedDetailViewModel_HiltModules;
import com.soldelor.celebchamp.ui.main.shop.limited.purchase.LimitedPurchaseActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.main.shop.limited.purchase.LimitedPurchaseViewModel_HiltModules;
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteViewModel_HiltModules;
import com.soldelor.celebchamp.ui.main.vote.MainVoteComposeFragment_GeneratedInjector;
import com.soldelor.celebchamp.ui.main.vote.MainVoteViewModel_HiltModules;
import com.soldelor.celebchamp.ui.my.MyComposeActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.my.MyViewModel_HiltModules;
import com.soldelor.celebchamp.ui.rank.my.MyFanRankingActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.rank.my.MyFanRankingViewModel_HiltModules;
import com.soldelor.celebchamp.ui.rank.vote.FanRankingActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.rank.vote.FanRankingViewModel_HiltModules;
import com.soldelor.celebchamp.ui.side.SidebarComposeActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.side.SidebarViewModel_HiltModules;
import com.soldelor.celebchamp.ui.side.invite.InviteActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.side.invite.InviteViewModel_HiltModules;
import com.soldelor.celebchamp.ui.side.mission.MissionActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.side.mission.MissionViewModel_HiltModules;
import com.soldelor.celebchamp.ui.side.push.PushSettingActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.side.push.PushSettingViewModel_HiltModules;
import com.soldelor.celebchamp.ui.test.template.TemplateActivity_GeneratedInjector;
import com.soldelor.celebchamp.ui.test.template.TemplateViewModel_HiltModules;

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
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import jakarta.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules, and the private constructor
 * blocks instances.
 */
public final class MainApp_HiltComponents {
  private MainApp_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements CertificateActivity_GeneratedInjector,
      SetInviteActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      BirthdayActivity_GeneratedInjector,
      LimitedDetailActivity_GeneratedInjector,
      LimitedPurchaseActivity_GeneratedInjector,
      RouletteActivity_GeneratedInjector,
      MyComposeActivity_GeneratedInjector,
      MyFanRankingActivity_GeneratedInjector,
      FanRankingActivity_GeneratedInjector,
      SidebarComposeActivity_GeneratedInjector,
      InviteActivity_GeneratedInjector,
      MissionActivity_GeneratedInjector,
      PushSettingActivity_GeneratedInjector,
      TemplateActivity_GeneratedInjector,
      ActivityComponent,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    // Builder bound by ActivityCBuilderModule as ActivityComponentBuilder, so ActivityRetainedC
    // can create this component without naming the concrete type.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          BirthdayViewModel_HiltModules.KeyModule.class,
          CertificateViewModel_HiltModules.KeyModule.class,
          FanRankingViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          InviteViewModel_HiltModules.KeyModule.class,
          LimitedDetailViewModel_HiltModules.KeyModule.class,
          LimitedPurchaseViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MainShopViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MainVoteViewModel_HiltModules.KeyModule.class,
          MissionViewModel_HiltModules.KeyModule.class,
          MyFanRankingViewModel_HiltModules.KeyModule.class,
          MyViewModel_HiltModules.KeyModule.class,
          PushSettingViewModel_HiltModules.KeyModule.class,
          RouletteViewModel_HiltModules.KeyModule.class,
          SetInviteViewModel_HiltModules.KeyModule.class,
          SidebarViewModel_HiltModules.KeyModule.class,
          TemplateViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder bound by ActivityRetainedCBuilderModule, which is how SingletonC creates a retained
    // component for each activity.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements MainShopComposeFragment_GeneratedInjector,
      MainVoteComposeFragment_GeneratedInjector,
      FragmentComponent,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    /**
     * Builder bound by FragmentCBuilderModule as FragmentComponentBuilder, the type the fragment
     * entry point on ActivityC hands out.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder bound by ServiceCBuilderModule and reached through the service builder entry point
     * on SingletonC.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, a child of ActivityC, adding no modules
   * of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder bound by ViewCBuilderModule and handed out through the view builder entry point on
     * ActivityC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          BirthdayViewModel_HiltModules.BindsModule.class,
          CertificateViewModel_HiltModules.BindsModule.class,
          FanRankingViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InviteViewModel_HiltModules.BindsModule.class,
          LimitedDetailViewModel_HiltModules.BindsModule.class,
          LimitedPurchaseViewModel_HiltModules.BindsModule.class,
          MainShopViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MainVoteViewModel_HiltModules.BindsModule.class,
          MissionViewModel_HiltModules.BindsModule.class,
          MyFanRankingViewModel_HiltModules.BindsModule.class,
          MyViewModel_HiltModules.BindsModule.class,
          PushSettingViewModel_HiltModules.BindsModule.class,
          RouletteViewModel_HiltModules.BindsModule.class,
          SetInviteViewModel_HiltModules.BindsModule.class,
          SidebarViewModel_HiltModules.BindsModule.class,
          TemplateViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder bound by ViewModelCBuilderModule inside ActivityRetainedC, so a view model component
    // can reach retained bindings such as SavedStateHandle.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder bound by ViewWithFragmentCBuilderModule and reached through the entry point that
     * FragmentC implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Root component, created once for the application. It is annotated with both the jakarta and
   * the javax Singleton, so bindings scoped with either annotation are accepted here. Its modules
   * supply app-wide bindings and attach the ActivityRetainedC and ServiceC children. Implementing
   * MainApp_GeneratedInjector gives it injectMainApp. AppGuardUploaderEntryPoint lets code outside
   * injection pull bindings from it.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_AppGuardModule.class,
          HiltWrapper_CoroutineScopesModule.class,
          HiltWrapper_DataModule.class,
          HiltWrapper_DispatchersModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements MainApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      AppGuardUploaderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC and exposes its Builder as FragmentComponentBuilder.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC and exposes its Builder as ViewComponentBuilder.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC, so every view model component is built from the
   * retained component.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so a recreated activity gets a new ActivityC
   * under the surviving retained parent.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, exposing its Builder as
   * ActivityRetainedComponentBuilder.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a child of SingletonC, exposing its Builder as ServiceComponentBuilder.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
