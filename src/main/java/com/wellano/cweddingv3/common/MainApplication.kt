/*
 * Application subclass whose onCreate only runs BaseApplication's own startup.
 */
package com.wellano.cweddingv3.common

import com.wellano.baselibrary.common.BaseApplication

class MainApplication: BaseApplication(){
    override fun onCreate() {
        super.onCreate()
    }
}
