/*
 * Container fragment for the information section that inflates a layout holding one container. On
 * its first lazy initialisation it places InformationMainFragment there as the root of its child
 * stack.
 */
package com.wellano.cweddingv3.main.content.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseLazyMainFragment
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationMainFragment

class InformationRootfragment : BaseLazyMainFragment() {
    companion object {
        fun newInstance(): InformationRootfragment {
            return InformationRootfragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_information_root, container, false)
    }

    override fun initLazyView(savedInstanceState: Bundle?) {
        // This step is skipped after state restoration, because the restored fragment manager
        // already holds the child and loading it again would stack a duplicate.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_information_container, InformationMainFragment.newInstance())
        }
    }

}
