/*
 * Hosts the live-event tab and picks its first screen from stored data. On the first lazy
 * initialisation it reads the current application's information record from the database and
 * parses its menu JSON with Gson into a MenuItem. It loads LiveEventMainFragment into the
 * container when the scene field is "1", and LivePhotoStickerFragment otherwise. The choice is
 * made only once per fresh start.
 */
package com.wellano.cweddingv3.main.content.liveEvent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.MenuItem
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseLazyMainFragment
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.main.content.liveEvent.ui.fragment.LiveEventMainFragment
import com.wellano.cweddingv3.main.content.liveEvent.ui.fragment.LivePhotoStickerFragment

class LievEventRootFragment : BaseLazyMainFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lievevent_root, container, false)
    }

    override fun initLazyView(savedInstanceState: Bundle?) {
        // Skipped on restore, since the fragment system brings back the previously loaded child.
        if (savedInstanceState == null) {
            val informationDao= CweddingDataBaseHelper.getInstance().initialAllowMainThread(context!!).informationDao
            val information= informationDao.getInformation(CweddingSharePreference.getCurrentApplicationID(context!!)!!)
            var menu=Gson().fromJson(information.menuitemJson, MenuItem::class.java)
            // Kotlin's == is null-safe, so a missing scene, or any value other than "1", takes the
            // photo-sticker branch.
            if(menu.scene=="1"){
                loadRootFragment(R.id.fl_liveevent_container, LiveEventMainFragment.newInstance())

            }else{
                loadRootFragment(R.id.fl_liveevent_container, LivePhotoStickerFragment.newInstance())

            }
        }
    }


    companion object {
        fun newInstance(): LievEventRootFragment{
            val fragment= LievEventRootFragment()
            return fragment
        }

    }


}
