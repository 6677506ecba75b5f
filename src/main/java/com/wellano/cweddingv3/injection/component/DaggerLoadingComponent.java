/*
 * Wires presenters and API services into the app's activities. Each inject(...) call builds a new
 * presenter, fills its lifecycle provider and context from the activity component plus one or both
 * API services, and then stores that presenter in the activity. Each service is made on demand: a
 * new impl gets a new repository and is then passed through a LoadingModule provider method. No
 * object is cached in this class, so every inject call builds its whole chain again. The only
 * state is the module and the activity component captured by Builder.build(), and build() must run
 * before any inject call.
 */
package com.wellano.cweddingv3.injection.component;

import com.wellano.apilibrary.cwedding.repository.CWeddingRepository;
import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl;
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl_Factory;
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl_MembersInjector;
import com.wellano.baselibrary.injection.component.ActivityComponent;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.baselibrary.ui.activity.BaseMvpActivity_MembersInjector;
import com.wellano.cweddingv3.injection.module.LoadingModule;
import com.wellano.cweddingv3.injection.module.LoadingModule_ProvidesCweddingApiServiceFactory;
import com.wellano.cweddingv3.injection.module.LoadingModule_ProvidesRealtouchApiServiceFactory;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoEditActivityPresenter;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoEditActivityPresenter_Factory;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoEditActivityPresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoStickerGalleryActivityPresenter;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoStickerGalleryActivityPresenter_Factory;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoStickerGalleryActivityPresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoStickerSendActivityPresenter;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoStickerSendActivityPresenter_Factory;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoStickerSendActivityPresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoStickerSuccessActivityPresenter;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoStickerSuccessActivityPresenter_Factory;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoStickerSuccessActivityPresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoSticketCameraActivityPresenter;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoSticketCameraActivityPresenter_Factory;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoSticketCameraActivityPresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoSticketEditActivityPresenter;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoSticketEditActivityPresenter_Factory;
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoSticketEditActivityPresenter_MembersInjector;
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoEditActivity;
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerCameraActivity;
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerGalleryActivity;
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerMessageActivity;
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerSendActivity;
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerSuccessActivity;
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoSticketEditActivity;
import com.wellano.cweddingv3.main.presenter.MainActivityPresenter;
import com.wellano.cweddingv3.main.presenter.MainActivityPresenter_Factory;
import com.wellano.cweddingv3.main.presenter.MainActivityPresenter_MembersInjector;
import com.wellano.cweddingv3.main.ui.activity.MainActivity;
import com.wellano.cweddingv3.presenter.ChangePasswordActivityPresenter;
import com.wellano.cweddingv3.presenter.ChangePasswordActivityPresenter_Factory;
import com.wellano.cweddingv3.presenter.ChangePasswordActivityPresenter_MembersInjector;
import com.wellano.cweddingv3.presenter.ContactAcitivityPresenter;
import com.wellano.cweddingv3.presenter.ContactAcitivityPresenter_Factory;
import com.wellano.cweddingv3.presenter.ContactAcitivityPresenter_MembersInjector;
import com.wellano.cweddingv3.presenter.ForgetPasswordAcitivityPresenter;
import com.wellano.cweddingv3.presenter.ForgetPasswordAcitivityPresenter_Factory;
import com.wellano.cweddingv3.presenter.ForgetPasswordAcitivityPresenter_MembersInjector;
import com.wellano.cweddingv3.presenter.InformationActivityPresenter;
import com.wellano.cweddingv3.presenter.InformationActivityPresenter_Factory;
import com.wellano.cweddingv3.presenter.InformationActivityPresenter_MembersInjector;
import com.wellano.cweddingv3.presenter.LoadingPresenter;
import com.wellano.cweddingv3.presenter.LoadingPresenter_Factory;
import com.wellano.cweddingv3.presenter.LoadingPresenter_MembersInjector;
import com.wellano.cweddingv3.presenter.MemberProfileActivityPresenter;
import com.wellano.cweddingv3.presenter.MemberProfileActivityPresenter_Factory;
import com.wellano.cweddingv3.presenter.MemberProfileActivityPresenter_MembersInjector;
import com.wellano.cweddingv3.presenter.RegisterActivityPresenter;
import com.wellano.cweddingv3.presenter.RegisterActivityPresenter_Factory;
import com.wellano.cweddingv3.presenter.RegisterActivityPresenter_MembersInjector;
import com.wellano.cweddingv3.presenter.ResetPasswordActivityPresenter;
import com.wellano.cweddingv3.presenter.ResetPasswordActivityPresenter_Factory;
import com.wellano.cweddingv3.presenter.ResetPasswordActivityPresenter_MembersInjector;
import com.wellano.cweddingv3.presenter.SearchActivityPresenter;
import com.wellano.cweddingv3.presenter.SearchActivityPresenter_Factory;
import com.wellano.cweddingv3.presenter.SearchActivityPresenter_MembersInjector;
import com.wellano.cweddingv3.presenter.SplashPresenter;
import com.wellano.cweddingv3.presenter.SplashPresenter_Factory;
import com.wellano.cweddingv3.presenter.SplashPresenter_MembersInjector;
import com.wellano.cweddingv3.ui.activity.ChangePasswordActivity;
import com.wellano.cweddingv3.ui.activity.ContactAcitivity;
import com.wellano.cweddingv3.ui.activity.ForgetPasswordAcitivity;
import com.wellano.cweddingv3.ui.activity.InformationActivity;
import com.wellano.cweddingv3.ui.activity.LoadingActivity;
import com.wellano.cweddingv3.ui.activity.MemberProfileActivity;
import com.wellano.cweddingv3.ui.activity.RegisterAcitivity;
import com.wellano.cweddingv3.ui.activity.ResetPasswordActivity;
import com.wellano.cweddingv3.ui.activity.SearchActivity;
import com.wellano.cweddingv3.ui.activity.SplashActivity;
import com.wellano.realtouchapilibrary.repository.RealtouchRepository;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.wellano.realtouchapilibrary.service.impl.RealtouchApiServiceImpl;
import com.wellano.realtouchapilibrary.service.impl.RealtouchApiServiceImpl_Factory;
import com.wellano.realtouchapilibrary.service.impl.RealtouchApiServiceImpl_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements each inject overload of LoadingComponent. The constructor is private, so instances
 * can only come from builder() followed by build(), which settles the module and the activity
 * component first.
 */
public final class DaggerLoadingComponent implements LoadingComponent {
  /**
   * Holds the provider methods that turn a freshly built service impl into the service interface
   * that presenters receive. After build() this is never null, because the builder supplies a
   * default module when none was set.
   */
  private final LoadingModule loadingModule;

  /**
   * Source of the lifecycle provider and context that every presenter injector reads.
   * Builder.build() refuses to proceed without it.
   */
  private final ActivityComponent activityComponent;

  private final DaggerLoadingComponent loadingComponent = this;

  /**
   * Stores both dependencies without checking them, because all null handling happens in Builder
   * before this constructor runs.
   */
  private DaggerLoadingComponent(LoadingModule loadingModuleParam, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    this.loadingModule = loadingModuleParam;
  }

  /**
   * Starting point for callers: set activityComponent(...), optionally set loadingModule(...),
   * then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a bare impl and fills its repository field before anyone can use it. Because this runs
   * on every cweddingApiService() call, each service chain gets its own impl and repository.
   */
  private CweddingApiServiceImpl cweddingApiServiceImpl() {
    return injectCweddingApiServiceImpl(CweddingApiServiceImpl_Factory.newInstance());
  }

  /**
   * Each call builds a complete chain through the module's provider. A presenter that needs this
   * service triggers exactly one call, so two presenters never receive the same impl from this
   * class.
   */
  private CweddingApiService cweddingApiService() {
    return LoadingModule_ProvidesCweddingApiServiceFactory.providesCweddingApiService(loadingModule, cweddingApiServiceImpl());
  }

  /**
   * Returns a new presenter with every field filled. Each presenter factory below follows the same
   * pattern: a bare instance from the factory, completed by the matching inject...Presenter
   * method.
   */
  private SearchActivityPresenter searchActivityPresenter() {
    return injectSearchActivityPresenter(SearchActivityPresenter_Factory.newInstance());
  }

  private LoadingPresenter loadingPresenter() {
    return injectLoadingPresenter(LoadingPresenter_Factory.newInstance());
  }

  /**
   * Mirrors cweddingApiServiceImpl(): a new impl whose repository is filled before it is returned,
   * built once per realtouchApiService() call.
   */
  private RealtouchApiServiceImpl realtouchApiServiceImpl() {
    return injectRealtouchApiServiceImpl(RealtouchApiServiceImpl_Factory.newInstance());
  }

  /**
   * Passes a freshly built impl through the module's other provider method. Presenters that need
   * both services call this and cweddingApiService() separately.
   */
  private RealtouchApiService realtouchApiService() {
    return LoadingModule_ProvidesRealtouchApiServiceFactory.providesRealtouchApiService(loadingModule, realtouchApiServiceImpl());
  }

  /**
   * The splash presenter depends only on the realtouch service, not the cwedding one.
   */
  private SplashPresenter splashPresenter() {
    return injectSplashPresenter(SplashPresenter_Factory.newInstance());
  }

  private MainActivityPresenter mainActivityPresenter() {
    return injectMainActivityPresenter(MainActivityPresenter_Factory.newInstance());
  }

  /**
   * One of the presenters that needs both services, so each call builds two independent service
   * chains.
   */
  private InformationActivityPresenter informationActivityPresenter() {
    return injectInformationActivityPresenter(InformationActivityPresenter_Factory.newInstance());
  }

  private MemberProfileActivityPresenter memberProfileActivityPresenter() {
    return injectMemberProfileActivityPresenter(MemberProfileActivityPresenter_Factory.newInstance());
  }

  /**
   * Like the member profile presenter, this one receives both services, so one call also creates
   * two impls and two repositories.
   */
  private RegisterActivityPresenter registerActivityPresenter() {
    return injectRegisterActivityPresenter(RegisterActivityPresenter_Factory.newInstance());
  }

  private ForgetPasswordAcitivityPresenter forgetPasswordAcitivityPresenter() {
    return injectForgetPasswordAcitivityPresenter(ForgetPasswordAcitivityPresenter_Factory.newInstance());
  }

  private ContactAcitivityPresenter contactAcitivityPresenter() {
    return injectContactAcitivityPresenter(ContactAcitivityPresenter_Factory.newInstance());
  }

  private ChangePasswordActivityPresenter changePasswordActivityPresenter() {
    return injectChangePasswordActivityPresenter(ChangePasswordActivityPresenter_Factory.newInstance());
  }

  private ResetPasswordActivityPresenter resetPasswordActivityPresenter() {
    return injectResetPasswordActivityPresenter(ResetPasswordActivityPresenter_Factory.newInstance());
  }

  /**
   * The five photo presenter factories from here down to photoEditActivityPresenter() build
   * presenters that receive only the cwedding service.
   */
  private PhotoStickerGalleryActivityPresenter photoStickerGalleryActivityPresenter() {
    return injectPhotoStickerGalleryActivityPresenter(PhotoStickerGalleryActivityPresenter_Factory.newInstance());
  }

  private PhotoSticketEditActivityPresenter photoSticketEditActivityPresenter() {
    return injectPhotoSticketEditActivityPresenter(PhotoSticketEditActivityPresenter_Factory.newInstance());
  }

  /**
   * Used by two activities, PhotoStickerSendActivity and PhotoStickerMessageActivity. Each inject
   * call still gets its own new instance.
   */
  private PhotoStickerSendActivityPresenter photoStickerSendActivityPresenter() {
    return injectPhotoStickerSendActivityPresenter(PhotoStickerSendActivityPresenter_Factory.newInstance());
  }

  private PhotoStickerSuccessActivityPresenter photoStickerSuccessActivityPresenter() {
    return injectPhotoStickerSuccessActivityPresenter(PhotoStickerSuccessActivityPresenter_Factory.newInstance());
  }

  /**
   * The presenter type named with "Sticket" is the one that PhotoStickerCameraActivity receives.
   */
  private PhotoSticketCameraActivityPresenter photoSticketCameraActivityPresenter() {
    return injectPhotoSticketCameraActivityPresenter(PhotoSticketCameraActivityPresenter_Factory.newInstance());
  }

  private PhotoEditActivityPresenter photoEditActivityPresenter() {
    return injectPhotoEditActivityPresenter(PhotoEditActivityPresenter_Factory.newInstance());
  }

  /**
   * Each inject overload forwards to a private injector of the same activity type. Java picks the
   * overload from the argument's static type, and that choice decides which presenter gets built.
   */
  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(LoadingActivity loadingActivity) {
    injectLoadingActivity(loadingActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(InformationActivity informationActivity) {
    injectInformationActivity(informationActivity);
  }

  @Override
  public void inject(MemberProfileActivity memberProfileActivity) {
    injectMemberProfileActivity(memberProfileActivity);
  }

  @Override
  public void inject(RegisterAcitivity registerAcitivity) {
    injectRegisterAcitivity(registerAcitivity);
  }

  @Override
  public void inject(ForgetPasswordAcitivity forgetPasswordAcitivity) {
    injectForgetPasswordAcitivity(forgetPasswordAcitivity);
  }

  @Override
  public void inject(ContactAcitivity contactAcitivity) {
    injectContactAcitivity(contactAcitivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    injectChangePasswordActivity(changePasswordActivity);
  }

  @Override
  public void inject(ResetPasswordActivity resetPasswordActivity) {
    injectResetPasswordActivity(resetPasswordActivity);
  }

  @Override
  public void inject(PhotoStickerGalleryActivity photoStickerGalleryActivity) {
    injectPhotoStickerGalleryActivity(photoStickerGalleryActivity);
  }

  @Override
  public void inject(PhotoSticketEditActivity photoSticketEditActivity) {
    injectPhotoSticketEditActivity(photoSticketEditActivity);
  }

  @Override
  public void inject(PhotoStickerSendActivity photoStickerSendActivity) {
    injectPhotoStickerSendActivity(photoStickerSendActivity);
  }

  /**
   * This overload has no presenter of its own. Its injector hands the activity a
   * PhotoStickerSendActivityPresenter.
   */
  @Override
  public void inject(PhotoStickerMessageActivity photoStickerMessageActivity) {
    injectPhotoStickerMessageActivity(photoStickerMessageActivity);
  }

  @Override
  public void inject(PhotoStickerSuccessActivity photoStickerSuccessActivity) {
    injectPhotoStickerSuccessActivity(photoStickerSuccessActivity);
  }

  /**
   * The activity is spelled "Sticker" while its presenter is spelled "Sticket". The pairing is
   * made in injectPhotoStickerCameraActivity below.
   */
  @Override
  public void inject(PhotoStickerCameraActivity photoStickerCameraActivity) {
    injectPhotoStickerCameraActivity(photoStickerCameraActivity);
  }

  @Override
  public void inject(PhotoEditActivity photoEditActivity) {
    injectPhotoEditActivity(photoEditActivity);
  }

  /**
   * The repository is made with new here rather than taken from the module or the activity
   * component. Every impl therefore holds a distinct repository with no shared state.
   */
  private CweddingApiServiceImpl injectCweddingApiServiceImpl(CweddingApiServiceImpl instance) {
    CweddingApiServiceImpl_MembersInjector.injectRepository(instance, new CWeddingRepository());
    return instance;
  }

  private SearchActivityPresenter injectSearchActivityPresenter(SearchActivityPresenter instance) {
    // The lifecycle provider and context come from the parent component. checkNotNullFromComponent
    // throws if the parent returns null, so no presenter is returned with an empty base field. The
    // same two steps open every presenter injector below.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // The last step completes the presenter. For example, one SearchActivity injection creates a
    // presenter, a CweddingApiServiceImpl and a CWeddingRepository, and makes one provider call on
    // the module.
    SearchActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // The presenter is fully filled before it is stored in the activity's mPresenter field.
    // Injecting the same activity again replaces that field with a brand-new presenter and its
    // service chain.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, searchActivityPresenter());
    return instance;
  }

  private LoadingPresenter injectLoadingPresenter(LoadingPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // This presenter gets only the cwedding service. Despite the class name, it does not use
    // realtouchApiService().
    LoadingPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
    // Same pattern as the other activity injectors: build the presenter, then set it in the
    // activity.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, loadingPresenter());
    return instance;
  }

  private RealtouchApiServiceImpl injectRealtouchApiServiceImpl(
      RealtouchApiServiceImpl instance) {
    // Counterpart of injectCweddingApiServiceImpl: a new RealtouchRepository for each impl,
    // created directly rather than provided.
    RealtouchApiServiceImpl_MembersInjector.injectRepository(instance, new RealtouchRepository());
    return instance;
  }

  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // The realtouch service is the only extra field on the splash presenter.
    SplashPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiService());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // SplashActivity receives a presenter that has no cwedding service.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, splashPresenter());
    return instance;
  }

  private MainActivityPresenter injectMainActivityPresenter(MainActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // The main presenter gets the cwedding service through the same per-call chain.
    MainActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mainActivityPresenter());
    return instance;
  }

  private InformationActivityPresenter injectInformationActivityPresenter(
      InformationActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // The method is named injectApiService, but the value it receives is the cwedding service. The
    // realtouch service goes into a separate field on the next line.
    InformationActivityPresenter_MembersInjector.injectApiService(instance, cweddingApiService());
    // A second, independent chain, so one InformationActivity injection creates two impls and two
    // repositories.
    InformationActivityPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiService());
    return instance;
  }

  private InformationActivity injectInformationActivity(InformationActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, informationActivityPresenter());
    return instance;
  }

  private MemberProfileActivityPresenter injectMemberProfileActivityPresenter(
      MemberProfileActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // Realtouch is filled before cwedding here. The two chains share nothing, so the order only
    // affects which objects are constructed first.
    MemberProfileActivityPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiService());
    // For example, one MemberProfileActivity injection constructs five objects: a presenter, a
    // RealtouchApiServiceImpl, a RealtouchRepository, a CweddingApiServiceImpl and a
    // CWeddingRepository.
    MemberProfileActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private MemberProfileActivity injectMemberProfileActivity(MemberProfileActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, memberProfileActivityPresenter());
    return instance;
  }

  private RegisterActivityPresenter injectRegisterActivityPresenter(
      RegisterActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // Same two-service pattern as the member profile presenter: realtouch first, then cwedding.
    RegisterActivityPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiService());
    RegisterActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  /**
   * The activity class is spelled RegisterAcitivity while its presenter is
   * RegisterActivityPresenter. The pairing is made only here.
   */
  private RegisterAcitivity injectRegisterAcitivity(RegisterAcitivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, registerActivityPresenter());
    return instance;
  }

  private ForgetPasswordAcitivityPresenter injectForgetPasswordAcitivityPresenter(
      ForgetPasswordAcitivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // Forgotten-password handling receives only the realtouch service.
    ForgetPasswordAcitivityPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiService());
    return instance;
  }

  private ForgetPasswordAcitivity injectForgetPasswordAcitivity(
      ForgetPasswordAcitivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, forgetPasswordAcitivityPresenter());
    return instance;
  }

  private ContactAcitivityPresenter injectContactAcitivityPresenter(
      ContactAcitivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // The contact presenter needs only the cwedding service.
    ContactAcitivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private ContactAcitivity injectContactAcitivity(ContactAcitivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, contactAcitivityPresenter());
    return instance;
  }

  private ChangePasswordActivityPresenter injectChangePasswordActivityPresenter(
      ChangePasswordActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // Change-password and reset-password presenters both receive only the realtouch service, each
    // through its own chain.
    ChangePasswordActivityPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiService());
    return instance;
  }

  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, changePasswordActivityPresenter());
    return instance;
  }

  private ResetPasswordActivityPresenter injectResetPasswordActivityPresenter(
      ResetPasswordActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // Same as the change-password presenter: a fresh realtouch chain and no cwedding service.
    ResetPasswordActivityPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiService());
    return instance;
  }

  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, resetPasswordActivityPresenter());
    return instance;
  }

  private PhotoStickerGalleryActivityPresenter injectPhotoStickerGalleryActivityPresenter(
      PhotoStickerGalleryActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // Every presenter for the photo and sticker screens, from here to the end, receives only the
    // cwedding service.
    PhotoStickerGalleryActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private PhotoStickerGalleryActivity injectPhotoStickerGalleryActivity(
      PhotoStickerGalleryActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, photoStickerGalleryActivityPresenter());
    return instance;
  }

  private PhotoSticketEditActivityPresenter injectPhotoSticketEditActivityPresenter(
      PhotoSticketEditActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // The edit presenter named with "Sticket" gets a fresh cwedding chain like its neighbours.
    PhotoSticketEditActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private PhotoSticketEditActivity injectPhotoSticketEditActivity(
      PhotoSticketEditActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, photoSticketEditActivityPresenter());
    return instance;
  }

  private PhotoStickerSendActivityPresenter injectPhotoStickerSendActivityPresenter(
      PhotoStickerSendActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // Both the send and message activities end up with a presenter filled by this method.
    PhotoStickerSendActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private PhotoStickerSendActivity injectPhotoStickerSendActivity(
      PhotoStickerSendActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, photoStickerSendActivityPresenter());
    return instance;
  }

  private PhotoStickerMessageActivity injectPhotoStickerMessageActivity(
      PhotoStickerMessageActivity instance) {
    // The message screen reuses the send presenter type. It receives its own new instance, not the
    // one held by any PhotoStickerSendActivity.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, photoStickerSendActivityPresenter());
    return instance;
  }

  private PhotoStickerSuccessActivityPresenter injectPhotoStickerSuccessActivityPresenter(
      PhotoStickerSuccessActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // The success screen's presenter also depends only on the cwedding service.
    PhotoStickerSuccessActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private PhotoStickerSuccessActivity injectPhotoStickerSuccessActivity(
      PhotoStickerSuccessActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, photoStickerSuccessActivityPresenter());
    return instance;
  }

  private PhotoSticketCameraActivityPresenter injectPhotoSticketCameraActivityPresenter(
      PhotoSticketCameraActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // Fills the camera presenter that injectPhotoStickerCameraActivity hands over.
    PhotoSticketCameraActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private PhotoStickerCameraActivity injectPhotoStickerCameraActivity(
      PhotoStickerCameraActivity instance) {
    // The "Sticker" activity is paired with the "Sticket" presenter here. Changing either type
    // name needs this line changed to match.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, photoSticketCameraActivityPresenter());
    return instance;
  }

  private PhotoEditActivityPresenter injectPhotoEditActivityPresenter(
      PhotoEditActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // The photo edit presenter follows the same single-service pattern.
    PhotoEditActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiService());
    return instance;
  }

  private PhotoEditActivity injectPhotoEditActivity(PhotoEditActivity instance) {
    // Last of the activity injectors; as with the others, calling it again swaps in a new
    // presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, photoEditActivityPresenter());
    return instance;
  }

  /**
   * Collects the two dependencies before construction. Each setter rejects null straight away, so
   * a null can only reach build() as "never set", which build() then handles.
   */
  public static final class Builder {
    private LoadingModule loadingModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder loadingModule(LoadingModule loadingModule) {
      // checkNotNull throws on a null argument instead of storing it. The module is optional only
      // in the sense that it may be left unset.
      this.loadingModule = Preconditions.checkNotNull(loadingModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // This is the one dependency that must be supplied. A null argument throws here, and leaving
      // it unset makes build() throw.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Resolves defaults and checks requirements, then creates the component. Each build() call
     * returns a separate component holding these exact references.
     */
    public LoadingComponent build() {
      // If the module was never set, a default LoadingModule made with its no-argument constructor
      // is used.
      if (loadingModule == null) {
        this.loadingModule = new LoadingModule();
      }
      // Throws if activityComponent(...) was never called. Without it, every presenter injector
      // would fail when reading the lifecycle provider and context.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // Passes both references straight to the constructor. The builder keeps them, so calling
      // build() again yields a second component that shares the same module and activity
      // component.
      return new DaggerLoadingComponent(loadingModule, activityComponent);
    }
  }
}
