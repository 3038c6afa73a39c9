/*
 * Builds a home screen with a header (search, avatar, scan and message buttons) and a ViewPager2
 * with a linked TabLayout whose pages come from JSON in HomeConfig. onViewCreated calls
 * setupViewPagerAndTabs, which first runs setupHeaderAndClicks to fill indexTops with the enabled
 * entries. It then hands that same list to the adapter and the tab mediator, so the list must be
 * filled before either reads it. setupUserAndBadge refreshes the avatar and unread badge, and runs
 * again on each resume and each hidden-state change. Every async reply checks that the view still
 * exists before touching it.
 */
package com.tellerel.core.pager.home

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gushenge.atools.util.getStatusBarHeight
import com.gushenge.atools.util.setHeight
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.IndexTop
import com.gushenge.core.beans.UserInfo
import com.gushenge.core.config.HomeConfig
import com.gushenge.core.user.UserStateManager
import com.gushenge.core.listeners.DataCallback
import com.gushenge.core.requests.MessageBadgeManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tellerel.core.R
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.adapters.v3.HomeTopTabAdapter
import com.tellerel.core.pager.home.homesearch.SearchActivity
import com.tellerel.core.uis.showConfirmDialog
import com.tellerel.core.uis.showNoticeDialog
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.checkLogin
import com.makeramen.roundedimageview.RoundedImageView
import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.textColor

class HomeFragment : BaseFragment() {

    /**
     * Enabled tabs, shared by the adapter and the tab titles; their order is the page order, and
     * the list is cleared and refilled each time the header is set up.
     */
    val indexTops: ArrayList<IndexTop> = ArrayList()

    /**
     * Captures the generic list type so Gson builds an ArrayList<IndexTop> rather than a list of
     * raw maps.
     */
    private class IndexTopListToken : TypeToken<ArrayList<IndexTop>>()

    /**
     * Starts two independent async requests: the message check drives the badge on the message
     * icon, and the user-info lookup fills the avatar, falling back to the bundled logo on error.
     */
    private fun setupUserAndBadge() {
        MessageBadgeManager.checkNewMessage { isShow ->
            // A reply that lands after the view is gone has no icon to mark.
            if (view == null) return@checkNewMessage
            // The badge is attached only after the next layout pass, when the message icon has its
            // final size and position to anchor to.
            requireView().findViewById<ImageView>(R.id.message)
                .viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    @SuppressLint("UnsafeOptInUsageError")
                    override fun onGlobalLayout() {
                        val badge = BadgeDrawable.create(requireContext()).apply {
                            isVisible = isShow
                            badgeGravity = BadgeDrawable.TOP_END
                            backgroundColor = ContextCompat.getColor(requireContext(), R.color.red)
                        }
                        // R.id.frg is passed as the parent the badge is drawn in, with the message
                        // icon as its anchor.
                        BadgeUtils.attachBadgeDrawable(
                            badge,
                            requireView().findViewById(R.id.message),
                            requireView().findViewById(R.id.frg)
                        )
                        badge.isVisible = isShow
                        // Removing the listener makes it fire once; if left in place, it would
                        // create and attach another badge on every layout pass.
                        requireView().findViewById<ImageView>(R.id.message)
                            .viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                })
        }
        
        UserStateManager.getUserInfo(object : DataCallback {
            override fun success(info: Any) {
                if (view == null) return
                ImageLoader.loadImage(
                    requireView().findViewById(R.id.icon),
                    requireActivity(),
                    (info as UserInfo).face
                )
            }
            override fun error(msg: String) {
                if (view == null) return
                requireView().findViewById<RoundedImageView>(R.id.icon).setImageResource(R.drawable.logo_new)
            }
        })
    }

    /**
     * Sets the title bar height, wires the header buttons and loads the enabled tab list; it must
     * finish before setupViewPagerAndTabs builds the adapter from indexTops.
     */
    private fun setupHeaderAndClicks() {
        // The height is 44dp plus the status bar height; for example, at density 3 that is 132px,
        // plus a 72px status bar for 204px.
        requireView().findViewById<View>(R.id.title)
            .setHeight(requireActivity().dip(44) + requireActivity().getStatusBarHeight())

        requireView().findViewById<LinearLayout>(R.id.search).setOnClickListener {
            startActivity<SearchActivity>()
        }

        // Emptied before the JSON is parsed below, so running this setup again doesn't append
        // duplicate tabs.
        indexTops.clear()

        setupUserAndBadge()

        requireView().findViewById<RoundedImageView>(R.id.icon).setOnClickListener {
            if (checkLogin()) {
                (requireActivity() as MainActivity).onIconClick()
            }
        }

        // Scan opens only for a logged-in user. If camera and storage are both granted, it starts
        // at once; otherwise a non-cancelable notice explains the use before asking.
        requireView().findViewById<ImageView>(R.id.download).setOnClickListener {
            if (!checkLogin()) return@setOnClickListener

            val permission1 = Manifest.permission.READ_EXTERNAL_STORAGE
            val permission2 = Manifest.permission.CAMERA
            val granted =
                XXPermissions.isGranted(requireContext(), permission1, permission2)

            if (!granted) {
                showNoticeDialog(
                    "权限使用说明",
                    "用于使用本地图片或扫码登录，。我们申请您的摄像头及存储权限，您可以选择同意或者拒绝",
                    getString(R.string.agree), "拒绝",
                    {
                        XXPermissions.with(requireActivity())
                            .permission(permission1, permission2)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: List<String>?, all: Boolean) {
                                    ScanActivity.start(requireContext())
                                }

                                // On denial, the user is offered the app's system settings page,
                                // where the permissions can be granted by hand.
                                override fun onDenied(permissions: List<String>?, never: Boolean) {
                                    super.onDenied(permissions, never)
                                    requireActivity().showConfirmDialog(
                                        "申请权限", "需要摄像头及存储权限才能使用此功能", "去设置", "取消",
                                        { PermissionUtils.launchAppDetailsSettings() },
                                        {}
                                    )
                                }
                            })
                    },
                    {
                        // Declining the notice goes straight to the same settings prompt without
                        // making any request.
                        requireActivity().showConfirmDialog(
                            "申请权限", "需要摄像头及存储权限才能使用此功能", "去设置", "取消",
                            { PermissionUtils.launchAppDetailsSettings() },
                            {}
                        )
                    }
                ).setCancelable(false)
            } else {
                ScanActivity.start(requireContext())
            }
        }

        requireView().findViewById<ImageView>(R.id.message).setOnClickListener {
            if (checkLogin()) {
                startActivity<NoticeActivity>()
            }
        }

        // Only entries whose status is true become tabs. Null or malformed JSON throws before
        // anything is added, so indexTops stays empty and the pager gets no pages.
        try {
            val list: ArrayList<IndexTop> =
                Gson().fromJson(
                    HomeConfig.indexTopsJson,
                    IndexTopListToken().type
                )

            for (indexTop in list) {
                if (indexTop.status) {
                    indexTops.add(indexTop)
                }
            }
        } catch (e: Throwable) {
        }


        // Exactly two enabled tabs hide the scan button; three enabled entries keep it visible,
        // and so do zero.
        if (indexTops.size == 2) {
            requireView().findViewById<ImageView>(R.id.download).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.download).visibility = View.VISIBLE
        }
    }

    /**
     * Runs the header setup first so indexTops is filled, then binds pager and tabs to it. It also
     * lowers drag sensitivity and styles the selected tab with a white custom text view.
     */
    private fun setupViewPagerAndTabs() {
        setupHeaderAndClicks()

        HomeTopTabAdapter(this, indexTops).apply {
            requireView().findViewById<ViewPager2>(R.id.viewpager).adapter = this
            requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem = 0
        }

        // Each tab takes its title from indexTops at the same position, so tab count and page
        // count stay in step.
        TabLayoutMediator(requireView().findViewById(R.id.tabLayout),
            requireView().findViewById(R.id.viewpager),
            { tab, position -> tab.text = indexTops[position].name }).attach()

        // Reaches ViewPager2's internal RecyclerView by field name. If the field is missing or
        // inaccessible, the exception is swallowed and the default sensitivity remains.
        try {
            // 获取 ViewPager2 对象的 mRecyclerView 成员变量
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView =
                recyclerViewField.get(requireView().findViewById<ViewPager2>(R.id.viewpager)) as RecyclerView

            // 反射将 mTouchSlop 的值改为原来的 8 倍，用于控制滑动灵敏度
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // Multiplying by 8 means a slop of 16px becomes 128px, so a drag must travel that far
            // before the pager starts a page swipe.
            touchSlopField.set(recyclerView, touchSlop * 8)
        } catch (e: Exception) {
        }

        // Tab 0 is already selected before the listener below is added, and onTabSelected does not
        // fire for it, so its white custom view is set here by hand.
        val textView = View.inflate(requireContext(), R.layout.tab_text, null) as TextView
        textView.textColor = Color.WHITE
        textView.text =
            requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.text
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.customView = textView

        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Each newly selected tab gets a fresh white text view. On unselect, the custom
                // view is cleared so the tab falls back to its default look.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val localCustomView = View.inflate(requireContext(), R.layout.tab_text, null) as TextView
                    localCustomView.text = tab?.text
                    localCustomView.textColor = Color.WHITE
                    tab?.customView = localCustomView

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView = null
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }


    /**
     * Runs on both showing and hiding, so the avatar and badge are refreshed whenever the fragment
     * becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        setupUserAndBadge()
    }

    /**
     * Refreshes the avatar and badge on every return to the foreground, for example after reading
     * messages in NoticeActivity.
     */
    override fun onResume() {
        super.onResume()
        setupUserAndBadge()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPagerAndTabs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
