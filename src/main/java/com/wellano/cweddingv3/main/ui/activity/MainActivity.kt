/*
 * Main screen that hosts five tab root fragments behind a custom bottom bar. In onCreate it reads
 * the current application's Information and its menu flags from the local database, then creates
 * or restores the tab fragments, then builds the bar; initialView reads the fields that getData
 * sets, so that order must hold. The second tab opens either the invitation fragment or a QR
 * scanner, depending on the menu flag and the invitation deadline. A scan result goes to the
 * presenter, and its answers come back through the MainActivityView callbacks at the end of the
 * class.
 */
package com.wellano.cweddingv3.main.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.apilibrary.cwedding.entity.Information
import com.wellano.apilibrary.cwedding.entity.MenuItem
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.utils.DateModular
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseLazyMainFragment
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.main.content.information.InformationRootfragment
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationMainFragment
import com.wellano.cweddingv3.main.content.invitation.InvitationRootFragment
import com.wellano.cweddingv3.main.content.invitation.ui.fragment.InvitationMainFragment
import com.wellano.cweddingv3.main.content.liveEvent.LievEventRootFragment
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerGalleryActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.fragment.LiveEventMainFragment
import com.wellano.cweddingv3.main.content.message.MessageRootFragment
import com.wellano.cweddingv3.main.content.message.ui.fragment.MessageMainFragment
import com.wellano.cweddingv3.main.content.setting.SettingRootFragment
import com.wellano.cweddingv3.main.content.setting.ui.fragment.SettingMainFragment
import com.wellano.cweddingv3.main.presenter.MainActivityPresenter
import com.wellano.cweddingv3.main.presenter.MainActivityView
import com.wellano.cweddingv3.ui.activity.LoadingActivity
import com.wellano.cweddingv3.ui.activity.QrcodeScanActivity
import com.wellano.cweddingv3.ui.bottombar.BottomBarTab
import com.wellano.cweddingv3.ui.bottombar.CweddingButtomBar
import com.wellano.cweddingv3.ui.dialogfragment.ActivityAccessDialogFragment
import kotlinx.android.synthetic.main.activity_main.*
import me.yokeyword.fragmentation.BaseSupportFragment
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

class MainActivity
    : BaseMvpActivity<MainActivityPresenter>()
    , MainActivityView
    , BaseLazyMainFragment.OnBackToFirstListener {


    // Indexed by the companion constants. Tabs are added to the bar in the same order, so a tab
    // position from the listener indexes this array directly.
    private val mFragments = arrayOfNulls<BaseSupportFragment>(5)
    lateinit var information: Information
    lateinit var menuItem: MenuItem
    val dialogFragment = ActivityAccessDialogFragment()

    companion object {
        const val FIRST = 0
        const val SECOND = 1
        const val THIRD = 2
        const val FOURTH = 3
        const val FIVE = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        getData()
        setBottomFragment(savedInstanceState)
        initialView()
    }

    private fun getData() {
        // The query below runs synchronously inside onCreate, so the screen waits for it.
        val db = CweddingDataBaseHelper.getInstance().initialAllowMainThread(this)
        // The `!!` throws if no current application ID has been stored.
        information = db.informationDao.getInformation(
                CweddingSharePreference.getCurrentApplicationID(this)!!
        )
        // The menu flags are parsed from JSON kept in Information. Only the value "1" enables the
        // invitation and message features below.
        menuItem = Gson().fromJson(information.menuitemJson, MenuItem::class.java)
    }


    /*
    * qrcode
    * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results from the scan request are handled. The scanned text is read from
        // the "bundle_resulttext" extra, and a missing extra throws.
        if (requestCode == QrcodeScanActivity.REQUSET_SCAN && resultCode == Activity.RESULT_OK) {
            var qrCodeID = data!!.getStringExtra("bundle_resulttext")!!
            mPresenter.getPicture(qrCodeID)
        }
    }

    private fun setBottomFragment(savedInstanceState: Bundle?) {
        // On a fresh start all five roots are created and loaded, with THIRD shown first. After
        // recreation the FragmentManager has already restored them, so they are only looked up,
        // which avoids adding duplicates.
        if (savedInstanceState == null) {
            mFragments[FIRST] = InformationRootfragment.newInstance()
            mFragments[SECOND] = InvitationRootFragment.newInstance()
            mFragments[THIRD] = LievEventRootFragment.newInstance()
            mFragments[FOURTH] = MessageRootFragment.newInstance()
            mFragments[FIVE] = SettingRootFragment.newInstance()

            loadMultipleRootFragment(
                    pro.wellano.cwedding.R.id.fl_container, THIRD,
                    mFragments[FIRST] as ISupportFragment,
                    mFragments[SECOND] as ISupportFragment,
                    mFragments[THIRD] as ISupportFragment,
                    mFragments[FOURTH] as ISupportFragment,
                    mFragments[FIVE] as ISupportFragment
            )
        } else {
            mFragments[FIRST] = findFragment(InformationRootfragment::class.java)
            mFragments[SECOND] = findFragment(InvitationRootFragment::class.java)
            mFragments[THIRD] = findFragment(LievEventRootFragment::class.java)
            mFragments[FOURTH] = findFragment(MessageRootFragment::class.java)
            mFragments[FIVE] = findFragment(SettingRootFragment::class.java)

        }
    }

    private fun initialView() {

        fl_container.setViewSizeByRatioWH(1f, 0.9f)
        bottomBar.setViewSizeByRatioWW((1f), (0.2f))

        bottomBar.addItem(BottomBarTab(this, R.mipmap.tab_01_s, getString(R.string.mainactivity_information)))

        // Label for tab two: it shows the invitation only when the flag is "1", a deadline exists
        // and the current time is not past it. For example, with a deadline already passed,
        // timeFlag is true and the tab shows the QR code label instead.
        if (menuItem.invitation == "1") {
            if (information.deadline == null) {
                bottomBar.addItem(BottomBarTab(this, R.mipmap.tab_02_n_2, getString(R.string.mainactivity_qrcode)))
            } else if (information.deadline != null) {
                var timeFlag = DateModular.isNowBiggerThanDate(information.deadline, "yyyy-MM-dd HH:mm:ss")
                if (timeFlag) {
                    bottomBar.addItem(BottomBarTab(this, R.mipmap.tab_02_n_2, getString(R.string.mainactivity_qrcode)))
                } else {
                    bottomBar.addItem(BottomBarTab(this, R.mipmap.tab_02_n, getString(R.string.mainactivity_inviation)))
                }
            }

        } else {
            bottomBar.addItem(BottomBarTab(this, R.mipmap.tab_02_n_2, getString(R.string.mainactivity_qrcode)))
        }
        // After this call the live event tab sits at index 2 of the bar's inner LinearLayout, and
        // the next statement gives it its own select and unselect colors. That lookup depends on
        // this add order.
        bottomBar.addItem(BottomBarTab(this, R.mipmap.tab_03_n, getString(R.string.mainactivity_liveevent)))

        (((bottomBar.getChildAt(0) as LinearLayout)
                .getChildAt(2) as BottomBarTab)
                .setTabBg(R.color.tab3_select, R.color.tab3_unselect))

        // The message tab is always added and only hidden, because INVISIBLE keeps its slot. This
        // keeps positions 3 and 4 aligned with mFragments.
        var item = BottomBarTab(this, R.mipmap.tab_04_n, getString(R.string.mainactivity_message))
        item.setVisibility(View.INVISIBLE)
        if (menuItem.message == "1") {
            item.setVisibility(View.VISIBLE)
        } else {
            item.setVisibility(View.INVISIBLE)
        }
        bottomBar.addItem(item)
        bottomBar.addItem(BottomBarTab(this, R.mipmap.tab_05_n, getString(R.string.mainactivity_setting)))
        bottomBar.setOnTabSelectedListener(object : CweddingButtomBar.OnTabSelectedListener {
            override fun onTabReselected(position: Int) {
                // A child back-stack count above 1 means a page is open above the tab's main
                // fragment. popToChild with false pops back to that main fragment and keeps it.
                val currentFragment = mFragments[position]
                val count = currentFragment!!.getChildFragmentManager().getBackStackEntryCount()

                // 如果不在该类别Fragment的主页,则回到主页;
                if (count > 1) {

                    if (currentFragment is InformationRootfragment) {
                        currentFragment.popToChild(InformationMainFragment::class.java, false)
                    } else if (currentFragment is InvitationRootFragment) {
                        currentFragment.popToChild(InvitationMainFragment::class.java, false)
                    } else if (currentFragment is LievEventRootFragment) {
                        currentFragment.popToChild(LiveEventMainFragment::class.java, false)
                    } else if (currentFragment is MessageRootFragment) {
                        currentFragment.popToChild(MessageMainFragment::class.java, false)
                    } else if (currentFragment is SettingRootFragment) {
                        currentFragment.popToChild(SettingMainFragment::class.java, false)
                    }
                }
            }

            override fun onTabUnselected(position: Int) {

            }

            override fun onTabSelected(position: Int, prePosition: Int) {
                // The branches here follow the same rules as the label chosen in initialView. When
                // the scanner opens, the bar is set back to prePosition, so the previously shown
                // fragment stays visible. The invitation fragment is shown only before its
                // deadline.
                if (position == SECOND) {
                    if (menuItem.invitation == "1") {
                        if (information.deadline != null) {
                            var timeFlag = DateModular.isNowBiggerThanDate(information.deadline, "yyyy-MM-dd HH:mm:ss")
                            if (timeFlag) {
                                QrcodeScanActivity.scanQrcode(this@MainActivity)
                                bottomBar.setCurrentItem(prePosition)
                            } else {
                                showHideFragment(mFragments[position] as ISupportFragment, mFragments[prePosition] as ISupportFragment)
                            }
                        } else {
                            QrcodeScanActivity.scanQrcode(this@MainActivity)
                            bottomBar.setCurrentItem(prePosition)
                        }
                    } else {
                        QrcodeScanActivity.scanQrcode(this@MainActivity)
                        bottomBar.setCurrentItem(prePosition)
                    }
                } else {
                    // Every other tab shows its root fragment and hides the previous one. This
                    // relies on all five slots being non-null.
                    showHideFragment(
                            mFragments[position] as ISupportFragment,
                            mFragments[prePosition] as ISupportFragment
                    )
                }
            }
        })
        // Opens on the live event tab, the same index passed to loadMultipleRootFragment.
        bottomBar.setCurrentItem(THIRD)
    }


    override fun onBackPressedSupport() {
        // Back presses are swallowed here.
    }

    // Child fragments asking to return "to first" land on the live event tab, which is the start
    // tab here.
    override fun onBackToFirstFragment() {
        bottomBar.setCurrentItem(THIRD)
    }

    // Fragment transitions in this activity slide horizontally.
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    override fun injectComponent() {
        // inject assigns mPresenter, so setMView must come after it. Any presenter call made
        // before injection would fail.
        DaggerLoadingComponent.builder()
                .activityComponent(activityComponent)
                .loadingModule(LoadingModule())
                .build().inject(this)
        mPresenter.setMView(this)

    }

    // The dialog shows the app's cover and title. The lambda restarts LoadingActivity with the
    // whole AppInfo under the "applciationID" extra. CLEAR_TOP removes activities above an
    // existing LoadingActivity instance, and finish() closes this screen.
    override fun showAccessDialog(data: AppInfo) {
        var dialogFragment = ActivityAccessDialogFragment()
        dialogFragment.show(
                this.supportFragmentManager!!,
                "access",
                data.coverUrl,
                data.title) {
            var intent = Intent(this, LoadingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("applciationID", data)
            startActivity(intent)
            finish()
        }
    }

    override fun getPhotoStickerSuccess(photoSticker: Photosticker) {
        // Hands the sticker fetched for a scanned code to the gallery screen.
        PhotoStickerGalleryActivity.InstanceSingle(this, photoSticker)
    }

}
