/*
 * Hosts the invitation tab as a container fragment. It inflates a layout that holds a container
 * view. When its lazy initialisation runs, it places InvitationMainFragment in that container as
 * the root child, so later screens in this tab stack inside the container.
 */
package com.wellano.cweddingv3.main.content.invitation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseLazyMainFragment
import com.wellano.cweddingv3.main.content.invitation.ui.fragment.InvitationMainFragment

class InvitationRootFragment: BaseLazyMainFragment() {
    companion object {
        fun newInstance(): InvitationRootFragment {
            return InvitationRootFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_invitation_root, container, false)
    }

    override fun initLazyView(savedInstanceState: Bundle?) {
        // Loads the child only on a fresh start; after recreation the restored child is already in
        // the container, so loading again would stack a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_invitation_container, InvitationMainFragment.newInstance())
        }
    }
}
