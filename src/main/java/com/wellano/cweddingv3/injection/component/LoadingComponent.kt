/*
 * Dagger component that the activities listed below use to receive their @Inject members.
 * LoadingModule supplies the API service interfaces and ActivityComponent supplies the shared
 * dependencies. It has the same scope and dependency as FragmentComponent, yet each built instance
 * keeps its own PerComponentScope bindings, apart from any fragment component instance. An
 * activity calls the overload for its exact class on an instance built with an ActivityComponent,
 * and it does so before it reads any injected field.
 */
package com.wellano.cweddingv3.injection.component

import com.wellano.baselibrary.injection.component.ActivityComponent
import com.wellano.baselibrary.injection.scope.PerComponentScope
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoEditActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerCameraActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerGalleryActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerMessageActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerSendActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerSuccessActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoSticketEditActivity
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.ui.activity.ChangePasswordActivity
import com.wellano.cweddingv3.ui.activity.ContactAcitivity
import com.wellano.cweddingv3.ui.activity.ForgetPasswordAcitivity
import com.wellano.cweddingv3.ui.activity.InformationActivity
import com.wellano.cweddingv3.ui.activity.LoadingActivity
import com.wellano.cweddingv3.ui.activity.MemberProfileActivity
import com.wellano.cweddingv3.ui.activity.RegisterAcitivity
import com.wellano.cweddingv3.ui.activity.ResetPasswordActivity
import com.wellano.cweddingv3.ui.activity.SearchActivity
import com.wellano.cweddingv3.ui.activity.SplashActivity

import dagger.Component

/**
 * Scoped bindings are cached per component instance, so activities meant to share them must use
 * the same built instance and not just the same component type.
 */
@PerComponentScope
@Component(dependencies = [ActivityComponent::class],modules = arrayOf(LoadingModule::class))
interface LoadingComponent {

    /**
     * Adding an activity to injection means adding an overload here, and the order of the
     * overloads has no effect on the generated code.
     */
    fun inject(splashActivity: SplashActivity)

    fun inject(loadingActivity: LoadingActivity)

    fun inject(informationActivity: InformationActivity)

    fun inject(mainActivity: MainActivity)

    fun inject(photoStickerSuccessActivity: PhotoStickerSuccessActivity)

    fun inject(photoStickerSendActivity: PhotoStickerSendActivity)

    fun inject(photoStickerMessageActivity: PhotoStickerMessageActivity)

    fun inject(photoEditActivity: PhotoEditActivity)

    fun inject(photoStickerCameraActivity: PhotoStickerCameraActivity)

    fun inject(memberProfileActivity: MemberProfileActivity)

    fun inject(changePasswordActivity: ChangePasswordActivity)

    fun inject(searchActivity: SearchActivity)

    fun inject(contactAcitivity: ContactAcitivity)

    fun inject(photoStickerGalleryActivity: PhotoStickerGalleryActivity)

    fun inject(photoSticketEditActivity: PhotoSticketEditActivity)

    fun inject(registerAcitivity: RegisterAcitivity)

    fun inject(forgetPasswordAcitivity: ForgetPasswordAcitivity)

    fun inject(resetPasswordActivity: ResetPasswordActivity)
}
