/*
 * Declares the view contract for the information main screen; it adds no methods to BaseView.
 */
package com.wellano.cweddingv3.main.content.information.view

import com.wellano.baselibrary.presenter.BaseView

interface InformationMainView:BaseView {

}
