/*
 * Wires the fragment screens to their presenters through Dagger. Each of the ten inject methods
 * takes a fragment, builds a new presenter, and fills the presenter's base fields (lifecycle
 * provider and context) from the parent ActivityComponent. It then adds one or two API services
 * obtained through FragmentModule and finally stores the presenter in the fragment's mPresenter
 * field. No binding here is scoped or cached, so every inject call creates its own presenter,
 * service and repository objects. The only state shared between calls is the ActivityComponent and
 * FragmentModule fixed when the Builder builds the component.
 */
package com.wellano.cweddingv3.injection.component;

import com.wellano.apilibrary.cwedding.repository.CWeddingRepository;
import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl;
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl_Factory;
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl_MembersInjector;
import com.wellano.baselibrary.injection.component.ActivityComponent;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.cweddingv3.common.fragmentation.BaseMVPFragment_MembersInjector;
import com.wellano.cweddingv3.injection.module.FragmentModule;
import com.wellano.cweddingv3.injection.module.FragmentModule_ProvidesCweddingApiServiceFactory;
import com.wellano.cweddingv3.injection.module.FragmentModule_ProvidesRealtouchApiServiceFactory;
import com.wellano.cweddingv3.main.content.information.presenter.InformationAlbumPresenter;
import com.wellano.cweddingv3.main.content.information.presenter.InformationAlbumPresenter_Factory;
import com.wellano.cweddingv3.main.content.information.presenter.InformationAlbumPresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.information.presenter.InformationSeatPresenter;
import com.wellano.cweddingv3.main.content.information.presenter.InformationSeatPresenter_Factory;
import com.wellano.cweddingv3.main.content.information.presenter.InformationSeatPresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.information.presenter.InformationSeatSearchPresenter;
import com.wellano.cweddingv3.main.content.information.presenter.InformationSeatSearchPresenter_Factory;
import com.wellano.cweddingv3.main.content.information.presenter.InformationSeatSearchPresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationAlbumFragment;
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationSeatFragment;
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationSeatSearchFragment;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.LiveEventMainPresenter;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.LiveEventMainPresenter_Factory;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.LiveEventMainPresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.LivePhotoStickerPresenter;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.LivePhotoStickerPresenter_Factory;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.LivePhotoStickerPresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.LiveScenePresenter;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.LiveScenePresenter_Factory;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.LiveScenePresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.liveEvent.ui.fragment.LiveEventMainFragment;
import com.wellano.cweddingv3.main.content.liveEvent.ui.fragment.LivePhotoStickerFragment;
import com.wellano.cweddingv3.main.content.liveEvent.ui.fragment.LiveSceneFragment;
import com.wellano.cweddingv3.main.content.message.presenter.MessageAddPresenter;
import com.wellano.cweddingv3.main.content.message.presenter.MessageAddPresenter_Factory;
import com.wellano.cweddingv3.main.content.message.presenter.MessageAddPresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.message.presenter.MessageMainPresenter;
import com.wellano.cweddingv3.main.content.message.presenter.MessageMainPresenter_Factory;
import com.wellano.cweddingv3.main.content.message.presenter.MessageMainPresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.message.ui.fragment.MessageAddFragment;
import com.wellano.cweddingv3.main.content.message.ui.fragment.MessageMainFragment;
import com.wellano.cweddingv3.main.content.setting.ui.fragment.SettingMainFragment;
import com.wellano.cweddingv3.main.content.setting.ui.fragment.WifiPrintFragment;
import com.wellano.cweddingv3.main.content.setting.ui.presenter.SettingMainPresenter;
import com.wellano.cweddingv3.main.content.setting.ui.presenter.SettingMainPresenter_Factory;
import com.wellano.cweddingv3.main.content.setting.ui.presenter.SettingMainPresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.setting.ui.presenter.WifiPrintPresenter;
import com.wellano.cweddingv3.main.content.setting.ui.presenter.WifiPrintPresenter_Factory;
import com.wellano.cweddingv3.main.content.setting.ui.presenter.WifiPrintPresenter_MembersInjector;
import com.wellano.realtouchapilibrary.repository.RealtouchRepository;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.wellano.realtouchapilibrary.service.impl.RealtouchApiServiceImpl;
import com.wellano.realtouchapilibrary.service.impl.RealtouchApiServiceImpl_Factory;
import com.wellano.realtouchapilibrary.service.impl.RealtouchApiServiceImpl_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements FragmentComponent with no instance cache, so the activity component and module are
 * the only inputs that carry across inject calls; everything else is rebuilt on demand by the
 * private helper methods below.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Parent component that supplies the lifecycle provider and context to every presenter; its
   * accessors are called afresh on each presenter build, and a null from either one makes
   * checkNotNullFromComponent throw during injection instead of leaving the presenter field null.
   */
  private final ActivityComponent activityComponent;

  /**
   * Module whose provides methods turn each service implementation into the interface type
   * presenters receive; if the Builder was given no module, build() supplies a default one.
   */
  private final FragmentModule fragmentModule;

  private final DaggerFragmentComponent fragmentComponent = this;

  /**
   * Private so that instances come only from Builder.build(), which has already verified that an
   * activity component was set and filled in a module if needed.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  /**
   * Start here to create the component: set activityComponent (required) and optionally
   * fragmentModule, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new implementation through its no-argument factory and then sets its repository field,
   * so every caller gets its own implementation and repository; nothing is shared between
   * presenters.
   */
  private CweddingApiServiceImpl cweddingApiServiceImpl() {
    return injectCweddingApiServiceImpl(CweddingApiServiceImpl_Factory.newInstance());
  }

  /**
   * Passes the fresh implementation through FragmentModule, so presenters receive whatever
   * providesCweddingApiService returns for it. Because nothing is cached, injecting three
   * fragments runs this chain three times and creates three CWeddingRepository objects.
   */
  private CweddingApiService cweddingApiService() {
    return FragmentModule_ProvidesCweddingApiServiceFactory.providesCweddingApiService(fragmentModule, cweddingApiServiceImpl());
  }

  /**
   * Each presenter is created with its no-argument factory and then field-injected, so its
   * constructor runs before any dependency is set and cannot rely on them; only after the inject
   * helper returns are all fields filled.
   */
  private InformationAlbumPresenter informationAlbumPresenter() {
    return injectInformationAlbumPresenter(InformationAlbumPresenter_Factory.newInstance());
  }

  private InformationSeatSearchPresenter informationSeatSearchPresenter() {
    return injectInformationSeatSearchPresenter(InformationSeatSearchPresenter_Factory.newInstance());
  }

  private InformationSeatPresenter informationSeatPresenter() {
    return injectInformationSeatPresenter(InformationSeatPresenter_Factory.newInstance());
  }

  private LiveEventMainPresenter liveEventMainPresenter() {
    return injectLiveEventMainPresenter(LiveEventMainPresenter_Factory.newInstance());
  }

  private LivePhotoStickerPresenter livePhotoStickerPresenter() {
    return injectLivePhotoStickerPresenter(LivePhotoStickerPresenter_Factory.newInstance());
  }

  private LiveScenePresenter liveScenePresenter() {
    return injectLiveScenePresenter(LiveScenePresenter_Factory.newInstance());
  }

  private MessageMainPresenter messageMainPresenter() {
    return injectMessageMainPresenter(MessageMainPresenter_Factory.newInstance());
  }

  /**
   * Same chain as the Cwedding service: a new implementation and a new RealtouchRepository per
   * call. Only the message add, settings and Wi-Fi print presenters reach this method.
   */
  private RealtouchApiServiceImpl realtouchApiServiceImpl() {
    return injectRealtouchApiServiceImpl(RealtouchApiServiceImpl_Factory.newInstance());
  }

  private RealtouchApiService realtouchApiService() {
    return FragmentModule_ProvidesRealtouchApiServiceFactory.providesRealtouchApiService(fragmentModule, realtouchApiServiceImpl());
  }

  private MessageAddPresenter messageAddPresenter() {
    return injectMessageAddPresenter(MessageAddPresenter_Factory.newInstance());
  }

  private SettingMainPresenter settingMainPresenter() {
    return injectSettingMainPresenter(SettingMainPresenter_Factory.newInstance());
  }

  private WifiPrintPresenter wifiPrintPresenter() {
    return injectWifiPrintPresenter(WifiPrintPresenter_Factory.newInstance());
  }

  /**
   * Each inject override hands off to a private helper that assigns a newly built presenter;
   * calling inject twice on the same fragment replaces the first presenter with a second,
   * unrelated one along with its own services.
   */
  @Override
  public void inject(InformationAlbumFragment informationAlbumFragment) {
    injectInformationAlbumFragment(informationAlbumFragment);
  }

  @Override
  public void inject(InformationSeatSearchFragment informationSeatSearchFragment) {
    injectInformationSeatSearchFragment(informationSeatSearchFragment);
  }

  @Override
  public void inject(InformationSeatFragment informationSeatFragment) {
    injectInformationSeatFragment(informationSeatFragment);
  }

  @Override
  public void inject(LiveEventMainFragment liveEventMainFragment) {
    injectLiveEventMainFragment(liveEventMainFragment);
  }

  @Override
  public void inject(LivePhotoStickerFragment livePhotoStickerFragment) {
    injectLivePhotoStickerFragment(livePhotoStickerFragment);
  }

  @Override
  public void inject(LiveSceneFragment liveSceneFragment) {
    injectLiveSceneFragment(liveSceneFragment);
  }

  @Override
  public void inject(MessageMainFragment messageMainFragment) {
    injectMessageMainFragment(messageMainFragment);
  }

  @Override
  public void inject(MessageAddFragment messageAddFragment) {
    injectMessageAddFragment(messageAddFragment);
  }

  @Override
  public void inject(SettingMainFragment settingMainFragment) {
    injectSettingMainFragment(settingMainFragment);
  }

  @Override
  public void inject(WifiPrintFragment wifiPrintFragment) {
    injectWifiPrintFragment(wifiPrintFragment);
  }

  /**
   * The repository is created with new rather than through a provider, so it receives no injected
   * dependencies of its own and each service implementation holds a distinct repository.
   */
  private CweddingApiServiceImpl injectCweddingApiServiceImpl(
      CweddingApiServiceImpl instance) {
    CweddingApiServiceImpl_MembersInjector.injectRepository(instance, new CWeddingRepository());
    return instance;
  }

  private InformationAlbumPresenter injectInformationAlbumPresenter(
      InformationAlbumPresenter instance) {
    // The two base-class fields are set first and the subclass's service field last; all three are
    // in place before the presenter is returned and handed to the fragment, so the fragment never
    // holds a partly filled presenter.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    InformationAlbumPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private InformationAlbumFragment injectInformationAlbumFragment(
      InformationAlbumFragment instance) {
    // Building the presenter happens inside this call, so one fragment injection creates a whole
    // chain here: presenter, service implementation and repository.
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, informationAlbumPresenter());
    return instance;
  }

  private InformationSeatSearchPresenter injectInformationSeatSearchPresenter(
      InformationSeatSearchPresenter instance) {
    // Same order as the album presenter: lifecycle provider and context from the activity
    // component, then the Cwedding service from a fresh chain.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    InformationSeatSearchPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private InformationSeatSearchFragment injectInformationSeatSearchFragment(
      InformationSeatSearchFragment instance) {
    // The search fragment gets its own presenter and service chain, separate from any seat
    // fragment injected alongside it.
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, informationSeatSearchPresenter());
    return instance;
  }

  private InformationSeatPresenter injectInformationSeatPresenter(
      InformationSeatPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    InformationSeatPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private InformationSeatFragment injectInformationSeatFragment(
      InformationSeatFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, informationSeatPresenter());
    return instance;
  }

  /**
   * Follows the single-service pattern; this presenter receives no RealtouchApiService.
   */
  private LiveEventMainPresenter injectLiveEventMainPresenter(LiveEventMainPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    LiveEventMainPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private LiveEventMainFragment injectLiveEventMainFragment(LiveEventMainFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, liveEventMainPresenter());
    return instance;
  }

  private LivePhotoStickerPresenter injectLivePhotoStickerPresenter(
      LivePhotoStickerPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    LivePhotoStickerPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private LivePhotoStickerFragment injectLivePhotoStickerFragment(
      LivePhotoStickerFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, livePhotoStickerPresenter());
    return instance;
  }

  /**
   * Follows the single-service pattern; like the other live-event presenters, it gets only the
   * Cwedding service.
   */
  private LiveScenePresenter injectLiveScenePresenter(LiveScenePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    LiveScenePresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private LiveSceneFragment injectLiveSceneFragment(LiveSceneFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, liveScenePresenter());
    return instance;
  }

  /**
   * Follows the single-service pattern; unlike the message add presenter below, this one gets no
   * Realtouch service.
   */
  private MessageMainPresenter injectMessageMainPresenter(MessageMainPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    MessageMainPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private MessageMainFragment injectMessageMainFragment(MessageMainFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, messageMainPresenter());
    return instance;
  }

  private RealtouchApiServiceImpl injectRealtouchApiServiceImpl(
      RealtouchApiServiceImpl instance) {
    // Like the Cwedding implementation, this one gets a repository built with new, so repositories
    // are never shared across presenters.
    RealtouchApiServiceImpl_MembersInjector.injectRepository(instance, new RealtouchRepository());
    return instance;
  }

  /**
   * Trace for inject(MessageAddFragment): the presenter is created, and its lifecycle provider and
   * context are set. Next come one CweddingApiServiceImpl with its CWeddingRepository and one
   * RealtouchApiServiceImpl with its RealtouchRepository, each passed through FragmentModule. That
   * makes five new objects before the presenter is stored in the fragment.
   */
  private MessageAddPresenter injectMessageAddPresenter(MessageAddPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    MessageAddPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    // The second service is built only after the first has been assigned; both chains are
    // independent, so a failure building the Realtouch chain leaves the Cwedding field already set
    // on a presenter the fragment never receives.
    MessageAddPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiService());
    return instance;
  }

  private MessageAddFragment injectMessageAddFragment(MessageAddFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, messageAddPresenter());
    return instance;
  }

  /**
   * Uses the same two-service pattern as the message add presenter, so each settings screen
   * injection builds both service chains.
   */
  private SettingMainPresenter injectSettingMainPresenter(SettingMainPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    SettingMainPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    SettingMainPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiService());
    return instance;
  }

  private SettingMainFragment injectSettingMainFragment(SettingMainFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, settingMainPresenter());
    return instance;
  }

  /**
   * Also uses the two-service pattern; the Wi-Fi print presenter ends up with its own Cwedding and
   * Realtouch services, distinct from those of the settings presenter even when both screens are
   * open.
   */
  private WifiPrintPresenter injectWifiPrintPresenter(WifiPrintPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    WifiPrintPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    WifiPrintPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiService());
    return instance;
  }

  private WifiPrintFragment injectWifiPrintFragment(WifiPrintFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, wifiPrintPresenter());
    return instance;
  }

  /**
   * Collects the two inputs before the component exists. Each setter rejects null at once with a
   * NullPointerException, and calling a setter again overwrites the earlier value.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * The fragment module is optional. When it is unset, a new FragmentModule is stored in the
     * builder itself, so a later build() on the same builder reuses that default.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        this.fragmentModule = new FragmentModule();
      }
      // The activity component is mandatory: if its setter was never called,
      // checkBuilderRequirement throws an IllegalStateException naming ActivityComponent. No
      // component is created in that case.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // Each build() call returns a separate component. Because none of them caches anything, two
      // components built from the same inputs behave the same apart from object identity.
      return new DaggerFragmentComponent(fragmentModule, activityComponent);
    }
  }
}
