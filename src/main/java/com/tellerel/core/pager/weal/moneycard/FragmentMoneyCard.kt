/*
 * Shows a money-card screen with week and month tabs, each with a horizontal coupon list, counts,
 * a buy button and HTML content. Every resume fetches the card through MoneyCardRepository, stores
 * it in the binding and in the two coupon lists, picks the starting tab from isBuy and calls
 * renderCards. renderCards is the one place that rebuilds the adapter and the tab texts, and both
 * tab clicks go through it; it reads binding.data and tabType, so both must be set before it runs.
 * The buy button opens a bottom sheet whose pay options request a payment URL and open it in
 * BrowserActivity.
 */
package com.tellerel.core.pager.weal.moneycard

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.CouponXX
import com.gushenge.core.constants.BrowserKeys
import com.gushenge.core.requests.MoneyCardRepository
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.BottomdialogMoneycardBinding
import com.tellerel.core.databinding.FragMoneycardBinding
import com.tellerel.core.databinding.ItemQuanBinding
import com.tellerel.core.utils.ActivityLauncher

class FragmentMoneyCard : BaseFragment() {
    private lateinit var binding: FragMoneycardBinding
    /**
     * Both lists start empty, so a tab tap before the first load renders an empty list;
     * loadCardData replaces them with the server's week and month coupons.
     */
    private var weekCoupons = ArrayList<CouponXX>()
    private var monthCoupons = ArrayList<CouponXX>()
    /**
     * This adapter is replaced by a new one on every renderCards call.
     */
    private var adapter: CouponAdapter? = null
    private var tabType = 0 // 0:一周, 1:一个月
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragMoneycardBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Reloading on every resume means that coming back from the payment page in BrowserActivity
     * re-reads the bought state and the coupons.
     */
    override fun onResume() {
        super.onResume()
        loadCardData()
    }

    fun loadCardData() {
        MoneyCardRepository.getMoneyCard { data ->
            binding.setData(data)
            // binding.setData runs even for a null result, but everything below needs a card, so a
            // null result leaves the lists, tab and texts as they were.
            data?.let {
                weekCoupons = it.zhouData.coupon
                monthCoupons = it.yueData.coupon
                // renderCards, called below, replaces this adapter with one built for the final
                // tabType and carrying the click listener.
                adapter = CouponAdapter(it.isBuy, tabType)
                binding.rev.adapter = adapter
                adapter?.setNewInstance(weekCoupons)
                // Only isBuy 2 opens on the month tab; 1, 0 or any other value opens on the week
                // tab. This must come before renderCards, which reads tabType.
                tabType = if (binding.data?.isBuy == 2) 1 else 0
                binding.setSelect(tabType)
                renderCards()
                // The remaining-days text is set only when isBuy is non-zero.
                if (it.isBuy != 0) {
                    binding.tvShengYuTime.text = "剩余 ${it.shengYuDay} 天到期"
                }
                binding.content.text = Html.fromHtml(it.content)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are bound before any data arrives, and they read tabType and binding.data when
        // tapped, not now.
        bindClickListeners(binding)
        binding.rev.layoutManager =
            LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    private fun bindClickListeners(binding: FragMoneycardBinding) {
        binding.tvWeek.setOnClickListener {
            tabType = 0
            binding.setSelect(tabType)
            renderCards()
        }
        binding.tvMonth.setOnClickListener {
            tabType = 1
            binding.setSelect(tabType)
            renderCards()
        }
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.tvSubmit.setOnClickListener {
            // 开通省钱卡，弹出支付方式选择
            val dialogBinding = BottomdialogMoneycardBinding.inflate(layoutInflater)
            // A new sheet and binding are built on every tap of tvSubmit.
            val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)
            dialogBinding.tvPayType3.setOnClickListener {
                // tabType is read at tap time: the month tab sends type "4" and any other tab "3",
                // while each pay option sends its own fixed payType.
                val type = if (tabType == 1) "4" else "3"
                val payType = "3"
                // A null result opens nothing; otherwise its url opens in BrowserActivity with the
                // title 支付.
                MoneyCardRepository.buyMoneyCard(type, payType) {
                    it?.let {
                        ActivityLauncher.startActivity(
                            requireActivity(),
                            BrowserActivity::class.java,
                            BrowserKeys.title to "支付",
                            BrowserKeys.url to it.url,
                        )
                    }
                }
            }
            dialogBinding.tvPayType2.setOnClickListener {
                val type = if (tabType == 1) "4" else "3"
                val payType = "2"
                MoneyCardRepository.buyMoneyCard(type, payType) {
                    it?.let {
                        ActivityLauncher.startActivity(
                            requireActivity(),
                            BrowserActivity::class.java,
                            BrowserKeys.title to "支付",
                            BrowserKeys.url to it.url,
                        )
                    }
                }
            }
            dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(dialogBinding.root)
            dialog.show()
        }

    }

    private fun renderCards() {
        val bean = binding.data
        val isBuy = bean?.isBuy
        // The adapter is rebuilt because its vip and tab values decide whether rows can be
        // claimed, so a plain redraw would keep the previous tab's rules.
        adapter = CouponAdapter(isBuy, tabType)
        binding.rev.adapter = adapter
        // The listener is attached here because each adapter is new; it finds the coupon by
        // position in this adapter's data.
        adapter?.setOnItemChildClickListener(CouponItemClickListener)
        // Any tabType other than 1 is treated as the week tab.
        if (tabType != 1) {
            adapter?.setNewInstance(weekCoupons)
            // The chosen period's zongji is formatted into the moneycard4 string.
            binding.tv3.text = String.format(
                resources.getString(R.string.moneycard4),
                binding.data?.zhouData?.zongji
            )
            binding.tv2.text = "开通超级省钱卡，${binding.data?.zhouData?.useNumDay} 天内均可使用"
            binding.tvSubmit.apply {
                // The button's state follows isBuy on both tabs: 1 or 2 disables it with a grey
                // background, and any other value enables it with that period's jiage price.
                when (binding.data?.isBuy) {
                    1 -> {
                        text = "已开通7天周卡"
                        isEnabled = false
                        setBackgroundResource(R.drawable.gradient_ligray)
                    }

                    2 -> {
                        text = "已开通30天月卡"
                        isEnabled = false
                        setBackgroundResource(R.drawable.gradient_ligray)
                    }

                    else -> {
                        text = " ${binding.data?.zhouData?.jiage}开通省钱卡"
                        isEnabled = true
                    }
                }
            }
        } else {
            // This branch matches the week branch, using monthCoupons and yueData instead.
            adapter?.setNewInstance(monthCoupons)
            binding.tv3.text = String.format(
                resources.getString(R.string.moneycard4),
                binding.data?.yueData?.zongji
            )
            binding.tv2.text = "开通超级省钱卡，${binding.data?.yueData?.useNumDay} 天内均可使用"
            binding.tvSubmit.apply {
                when (binding.data?.isBuy) {
                    1 -> {
                        text = "已开通7天周卡"
                        isEnabled = false
                        setBackgroundResource(R.drawable.gradient_ligray)
                    }

                    2 -> {
                        text = "已开通30天月卡"
                        isEnabled = false
                        setBackgroundResource(R.drawable.gradient_ligray)
                    }

                    else -> {
                        text = " ${binding.data?.yueData?.jiage}开通省钱卡"
                        isEnabled = true
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * vip receives isBuy and daySelect receives the tab, and together they set how every row's
     * tvStatus looks.
     */
    private class CouponAdapter(
        var vip: Int?,
        var daySelect: Int // 0:一周, 1:一个月
    ) : BaseQuickAdapter<CouponXX, BaseDataBindingHolder<ItemQuanBinding>>(
        R.layout.item_quan,
        null
    ) {
        init {
            // Registering tvStatus makes the child-click listener fire, but a disabled tvStatus
            // gets no clicks, so only claimable rows reach CouponItemClickListener.
            addChildClickViewIds(R.id.tvStatus)
        }

        override fun convert(holder: BaseDataBindingHolder<ItemQuanBinding>, item: CouponXX) {
            holder.dataBinding?.run {
                setData(item)
                when {
                    // Claiming is offered only when the bought card matches the tab: isBuy 1 with
                    // tab 0, or isBuy 2 with tab 1. For example, isBuy 2 on tab 0 lands here, so
                    // the first row shows ktjsName, the rest show mrzlName, and all are disabled.
                    !(vip == 1 && daySelect == 0 || vip == 2 && daySelect == 1) -> {// 未开通当前卡
                        if (holder.position == 0) {
                            tvStatus.text = item.ktjsName
                        } else {
                            tvStatus.text = item.mrzlName
                        }
                        tvStatus.isEnabled = false
                        tvStatus.background = null
                        tvStatus.setTextColor(Color.parseColor("#EEEEEE"))
                    }

                    // 已开通当前卡
                    else -> {// 未领取时可领取
                        // isLq 0 means not yet claimed; CouponItemClickListener sets it to 1 after
                        // a claim, which moves the row to the else branch when it is redrawn.
                        if (item.isLq == 0) {
                            tvStatus.text = "领取"
                            tvStatus.setBackgroundResource(R.drawable.gradient_fa8c08)
                            tvStatus.setTextColor(Color.parseColor("#502E05"))
                            tvStatus.isEnabled = true
                        } else {
                            tvStatus.text = "已领取"
                            tvStatus.background = null
                            tvStatus.setTextColor(Color.parseColor("#272727"))
                            tvStatus.isEnabled = false
                        }
                    }
                }
                // A null or blank day shows 开通即领; a day of "3" shows 第3天.
                if (item.day.isNullOrBlank()) tvTime.text = "开通即领" else tvTime.text = "第${item.day}天"
            }
        }
    }
}
