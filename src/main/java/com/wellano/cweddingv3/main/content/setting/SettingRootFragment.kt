/*
 * Root container fragment for the settings tab: it inflates its own layout and, on lazy
 * initialisation, loads the settings main fragment into it. The newInstance factory builds it with
 * no arguments.
 */
package com.wellano.cweddingv3.main.content.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseLazyMainFragment
import com.wellano.cweddingv3.main.content.setting.ui.fragment.SettingMainFragment

/**
 * 設定分頁的根容器，載入設定主頁
 */
class SettingRootFragment: BaseLazyMainFragment(){

    companion object {
        fun newInstance(): SettingRootFragment = SettingRootFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_setting_root, container, false)
    }

    override fun initLazyView(savedInstanceState: Bundle?) {
        // Restored state already holds the child fragment, so it is loaded only when
        // savedInstanceState is null.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_setting_container, SettingMainFragment.newInstance())
        }
    }
}
