/*
 * Marker contract for the Wi-Fi print screen, adding nothing to BaseView.
 */
package com.wellano.cweddingv3.main.content.setting.ui.view

import com.wellano.baselibrary.presenter.BaseView

interface WifiPrintView:BaseView
