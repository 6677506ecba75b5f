/*
 * Dagger component that fills the @Inject members of the ten fragments listed below, combining
 * bindings from FragmentModule with those exposed by ActivityComponent. A fragment gets a built
 * instance and calls the inject overload for its own class before it uses any injected field,
 * because a lateinit field read earlier throws.
 */
package com.wellano.cweddingv3.injection.component

import com.wellano.baselibrary.injection.component.ActivityComponent
import com.wellano.baselibrary.injection.scope.PerComponentScope
import com.wellano.cweddingv3.injection.module.FragmentModule
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationAlbumFragment
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationSeatFragment
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationSeatSearchFragment
import com.wellano.cweddingv3.main.content.liveEvent.ui.fragment.LiveEventMainFragment
import com.wellano.cweddingv3.main.content.liveEvent.ui.fragment.LivePhotoStickerFragment
import com.wellano.cweddingv3.main.content.liveEvent.ui.fragment.LiveSceneFragment
import com.wellano.cweddingv3.main.content.message.ui.fragment.MessageAddFragment
import com.wellano.cweddingv3.main.content.message.ui.fragment.MessageMainFragment
import com.wellano.cweddingv3.main.content.setting.ui.fragment.SettingMainFragment
import com.wellano.cweddingv3.main.content.setting.ui.fragment.WifiPrintFragment

import dagger.Component

/**
 * Only the provision methods declared on ActivityComponent are visible through the dependency, and
 * PerComponentScope bindings are shared within one instance of this component.
 */
@PerComponentScope
@Component(dependencies = [ActivityComponent::class],modules = arrayOf(FragmentModule::class))
interface FragmentComponent {


    /**
     * Each overload names a concrete fragment class, since Dagger injects members by the static
     * parameter type.
     */
    fun inject(liveEventMainFragment: LiveEventMainFragment)
    fun inject(livePhotoStickerFragment: LivePhotoStickerFragment)
    fun inject(liveSceneFragment: LiveSceneFragment)

    fun inject(informationAlbumFragment: InformationAlbumFragment)
    fun inject(informationSeatFragment: InformationSeatFragment)
    fun inject(informationSeatSearchFragment: InformationSeatSearchFragment)

    fun inject(messageAddFragment: MessageAddFragment)
    fun inject(messageMainFragment: MessageMainFragment)

    fun inject(settingMainFragment: SettingMainFragment)
    fun inject(wifiPrintFragment: WifiPrintFragment)


}
