/*
 * Hosts the message section as a lazily initialised container fragment. It inflates a layout that
 * holds fl_message_container and, on first lazy initialisation, loads MessageMainFragment into
 * that container.
 */
package com.wellano.cweddingv3.main.content.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseLazyMainFragment
import com.wellano.cweddingv3.main.content.message.ui.fragment.MessageMainFragment


class MessageRootFragment : BaseLazyMainFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_message_root, container, false)
    }

    override fun initLazyView(savedInstanceState: Bundle?) {
        // Only a fresh start loads the child fragment; when state is being restored,
        // savedInstanceState is non-null and nothing is loaded here.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_message_container, MessageMainFragment.newInstance())
        }
    }

    companion object {
        fun newInstance() = MessageRootFragment()
    }
}
