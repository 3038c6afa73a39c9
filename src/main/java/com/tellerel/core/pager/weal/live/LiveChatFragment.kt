/*
 * Shows a live room's chat by joining the IM group named by the room id, then turning group text,
 * custom messages and member joins into lines in a RecyclerView adapter, scrolling to the newest
 * one each time. The room info comes in as a Serializable argument set by newInstance, and
 * onViewCreated reads it before initChat and bindGameInfo, which both depend on it. Outgoing chat
 * and gifts go out through sendGroupText. Gift texts carry a "playwith#" prefix with '#'-separated
 * fields, which the message listener splits back into chat lines or RoomGift events posted on
 * LiveEventBus. The two listeners added to the SDK singleton are kept in fields so onDestroyView
 * can remove them.
 */
package com.tellerel.core.pager.weal.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gushenge.core.ToastUtils
import com.gushenge.core.beans.GiftUserInfo
import com.gushenge.core.beans.LiveRoomInfo
import com.gushenge.core.beans.RoomGift
import com.gushenge.core.config.UserConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentLivechatBinding
import com.tellerel.core.databinding.ItemGroupchatMsgBinding
import com.tellerel.core.dialog.layerDialog
import com.tellerel.core.dialog.showChatInputDialog
import com.tellerel.core.dialog.showSendGiftDialog
import com.tellerel.core.pager.gamedetail.GameDetailActivity1
import com.tellerel.core.pager.weal.live.adapter.LiveChatAdapter
import com.tellerel.core.pager.weal.live.bean.LiveChatMessage
import com.tellerel.core.utils.ViewUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment
import org.jetbrains.anko.backgroundResource

class LiveChatFragment : BaseFragment() {
    /**
     * Stays null until onViewCreated reads the arguments; most reads are null-safe, but the !!
     * reads throw if it or its field is missing.
     */
    private var liveRoomInfo: LiveRoomInfo? = null
    private var binding: FragmentLivechatBinding?=null
    private var chatAdapter = LiveChatAdapter()
    /**
     * A single instance is kept so the object added after the join is the same one onDestroyView
     * removes.
     */
    private var msgListener = MsgListener()
    private var groupListener: V2TIMGroupListener? = null

    /**
     * Reused by showGiftDialog, which clears and refills it with the host each time the dialog
     * opens.
     */
    var giftUsers =ArrayList<GiftUserInfo>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLivechatBinding.inflate(inflater)
        binding?.lifecycleOwner = requireActivity()
        // The layout's listener variable gets ChatActions, whose methods open the input, gift and
        // more dialogs.
        binding?.listener = ChatActions()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before initChat and bindGameInfo, because both read the room info.
        liveRoomInfo = arguments?.getSerializable("LiveRoomInfo") as LiveRoomInfo?

        initChat()
        bindGameInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The SDK's listeners are global, so the ones this view added go with it.
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener)
    }

    fun initChat() {
        // The group listener is added whether or not the join succeeds, while the message listener
        // waits for onSuccess.
        registerGroupListener()
        //监听消息
        V2TIMManager.getInstance().joinGroup(liveRoomInfo?.room_id, "", object : V2TIMCallback {
            override fun onSuccess() {
                // Messages are listened for only after a successful join; on failure only the
                // toast appears and no chat arrives.
                V2TIMManager.getInstance().addSimpleMsgListener(msgListener)
            }

            override fun onError(code: Int, desc: String?) {
                // The toast is posted to the UI thread whichever thread the SDK calls back on.
                requireActivity().runOnUiThread {
                    ToastUtils.show("进入失败，请重试")
                }
            }
        })
        binding?.revChat?.adapter = chatAdapter


        // The header stays above all messages and shows the room's text in a grey colour.
        val header = ItemGroupchatMsgBinding.inflate(layoutInflater)
        header.tvMsg.setTextColor(resources.getColor(R.color.font_99))
        header.tvMsg.text = "${liveRoomInfo?.text}"
        chatAdapter.addHeaderView(header.root)
    }

    fun bindGameInfo() {
        // The game card is hidden when the room has no game id.
        if (liveRoomInfo?.game?.id == null) {
            binding?.dynamicGame?.root?.let { ViewUtils.setVisible(it,false) }
        } else {
            binding?.dynamicGame?.game = liveRoomInfo?.game
            binding?.dynamicGame?.type?.text = "${liveRoomInfo?.game?.tuijianzhishu}  ${liveRoomInfo?.game?.type}"
            // If point is null, the !! throws and runCatching skips the rest of the block
            // silently, so the rating, button text and click handler are left unset.
            runCatching {
                binding?.dynamicGame?.ratingBar?.rating = liveRoomInfo?.game?.point!!.toFloat()
                binding?.dynamicGame?.ratingBar?.isEnabled = false

                binding?.dynamicGame?.down?.text = "下载主播\n同款游戏"
                binding?.dynamicGame?.down?.backgroundResource = R.drawable.bg_border_white_radius_4dp
                binding?.dynamicGame?.down?.setOnClickListener {
                    // The id was checked as non-null above, so this !! holds unless the room info
                    // changes afterwards.
                    GameDetailActivity1.start(requireContext(), liveRoomInfo?.game?.id!!)
                }
            }
        }
    }

    fun registerGroupListener() {
        V2TIMManager.getInstance().addGroupListener(object : V2TIMGroupListener() {
            override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                super.onGroupDismissed(groupID, opUser)
                // When the group is dismissed, the whole hosting activity closes.
                requireActivity().finish()
            }

            // Each joining member becomes its own highlighted line, appended in list order.
            override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
                memberList?.forEach {
                    val msg = LiveChatMessage().also { msg ->
                        msg.userId = it.userID
                        msg.nickname = it.nickName
                        msg.content = "加入直播间"
                        msg.avatar = it.faceUrl
                        // A join notice is highlighted, while chat lines are plain text.
                        msg.type = LiveChatMessage.TYPE_HIGHLIGHT
                    }
                    chatAdapter.addData(msg)
                    binding?.revChat?.scrollToPosition(chatAdapter.itemCount - 1)
                }
            }
        }.also { groupListener = it })
    }

    fun sendGroupText(msg: String, listener:()->Unit) {
        // The listener runs only on success; on error, the toast is the only result.
        V2TIMManager.getInstance().sendGroupTextMessage(msg, liveRoomInfo?.room_id, 2,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        listener.invoke()
                    }

                    override fun onError(code: Int, desc: String?) {
                        requireActivity().runOnUiThread {
                            ToastUtils.show("消息发送失败")
                        }
                    }
                })
    }

    inner class ChatActions {
        fun showInputDialog() {
            // The lambda's receiver is the text the user entered.
            requireActivity().showChatInputDialog("说点什么。。。") {
                val msg = this
                val echo = LiveChatMessage()
                val userIds = ArrayList<String>()
                userIds.add(UserConfig.uid)
                // The local echo is added only if the profile lookup succeeds, and this does not
                // depend on whether the send succeeds.
                V2TIMManager.getInstance().getUsersInfo(userIds, object : V2TIMValueCallback<MutableList<V2TIMUserFullInfo>> {
                    override fun onSuccess(p0: MutableList<V2TIMUserFullInfo>?) {
                        // The first returned profile supplies the nickname.
                        echo.nickname = p0?.get(0)?.nickName
                        echo.content = msg
                        echo.userId = UserConfig.uid
                        echo.type = LiveChatMessage.TYPE_TEXT
                        addMessage(echo)
                    }

                    override fun onError(p0: Int, p1: String?) {
                    }

                })
                // The send starts right away without waiting for the lookup, so the echo and the
                // send finish in either order.
                sendGroupText(msg) {

                }

            }
        }

        fun showGiftDialog() {
            liveRoomInfo?.let {
                giftUsers.clear()
                // The only recipient offered is the host, built from the room's own fields.
                giftUsers.add(GiftUserInfo(it.live_uid, it.face, it.pet_name))

                requireActivity().showSendGiftDialog(liveRoomInfo?.room_id!!, giftUsers, listener = { users: ArrayList<GiftUserInfo>, roomGift: RoomGift ->
                    val userIds = ArrayList<String>()
                    userIds.add(UserConfig.uid)
                    V2TIMManager.getInstance().getUsersInfo(userIds, object : V2TIMValueCallback<MutableList<V2TIMUserFullInfo>> {
                        override fun onSuccess(p0: MutableList<V2TIMUserFullInfo>?) {
                            if (p0 != null) {
                                // One line is added and sent for each returned profile, and each
                                // uses the first profile's nickname.
                                for (pb:V2TIMUserFullInfo in p0){
                                    val msg = LiveChatMessage()
                                    msg.nickname = p0.get(0)?.nickName
                                    // For a gift named Rose with num 3, this gives
                                    // "playwith#giftName#送 Rose  ×3"; receivers split it on '#'
                                    // and show field 2, "送 Rose  ×3".
                                    msg.content = "playwith#giftName#送 ${roomGift.name}  ×${roomGift.num}"
                                    msg.userId = UserConfig.uid
                                    msg.type = LiveChatMessage.TYPE_TEXT
                                 addMessage(msg)
                                    sendGroupText(msg.content!!){

                                    }
                                }
                            }
                        }

                        override fun onError(p0: Int, p1: String?) {
                        }

                    })
                    sendGroupText("playwith#gift#${roomGift.img_type}#${if ("0"==roomGift.img_type) roomGift.icon else  roomGift.img }#${roomGift.time}") {
                        // The gift effect text is "playwith#gift#<img_type>#<icon when img_type is
                        // "0", else img>#<time>". The local RoomGift is posted only after this
                        // send succeeds.
                        LiveEventBus.get<RoomGift>("RoomGift").post(roomGift)
                    }
                })
            }
        }

        fun showMoreDialog() {
            requireActivity().layerDialog(0) {
                // 退出房间 ends the room as its closing does, and the layer goes with it.
                if (it.type == 1) {
                    layerDialog?.dismiss()
                    // Posts the same closeRoom event as a received close message.
                    LiveEventBus.get<Int>("closeRoom").post(1)
                }
            }
        }
    }

    fun addMessage(entity: LiveChatMessage) {
        // Adapter changes and scrolling are moved to the UI thread, because this is called from
        // SDK callbacks.
        requireActivity().runOnUiThread {
            chatAdapter.addData(entity)
            binding?.revChat?.scrollToPosition(chatAdapter.itemCount - 1)
        }
    }

    /**
     * The SDK listener is global, so each callback first drops messages from any group other than
     * this room.
     */
    private inner class MsgListener : V2TIMSimpleMsgListener() {
        override fun onRecvGroupCustomMessage(msgID: String, groupID: String, sender: V2TIMGroupMemberInfo, customData: ByteArray) {
            if (groupID != liveRoomInfo?.room_id) return
            // Kotlin's String(ByteArray) decodes as UTF-8.
            val s = String(customData)


            // Only this exact string closes the room; any other payload, including other JSON, is
            // shown as raw chat text.
            if (s == "{\"type\":\"close\"}") LiveEventBus.get<Int>("closeRoom").post(1)
            else {
                val msg = LiveChatMessage().also {
                    it.userId = sender.userID
                    it.nickname = sender.nickName
                    it.content = s
                    it.avatar = sender.faceUrl
                    it.type = LiveChatMessage.TYPE_TEXT // 发言消息
                }
                chatAdapter.addData(msg)
                binding?.revChat?.scrollToPosition(chatAdapter.itemCount - 1)
            }
        }

        override fun onRecvGroupTextMessage(msgID: String, groupID: String, sender: V2TIMGroupMemberInfo, text: String) {
            if (groupID != liveRoomInfo?.room_id) return
            // Prefixed texts are never shown raw; each becomes either a gift line or a gift
            // effect.
            if (text.startsWith(LiveChatMessage.PLAYWITH_PREFIX)) {
                if (text.startsWith("playwith#giftName#送")) {
                    try {
                        // Missing fields throw an index error, which is caught, and the message is
                        // dropped. A '#' inside the gift name cuts the shown text at that point.
                        val split = text.split("#")
                        LiveChatMessage().let {
                            it.userId = sender.userID
                            it.nickname = sender.nickName
                            it.content = split[2]
                            it.avatar = sender.faceUrl
                            it.type = LiveChatMessage.TYPE_TEXT // 发言消息
                            chatAdapter.addData(it)
                            binding?.revChat?.scrollToPosition(chatAdapter.itemCount - 1)
                        }
                    }catch (_: Throwable){}


                } else{
                    try {
                        // For example, "playwith#gift#1#url#5" yields img_type "1", icon and img
                        // both "url", and time 5. A non-numeric time or too few fields throws, the
                        // error is caught, and no event is posted.
                        val split = text.split("#")
                        RoomGift().also {
                            it.img_type=split[2]
                            // The sender put only one of icon or img into field 3, so both are set
                            // from it.
                            it.icon=split[3]
                            it.img=split[3]
                            it.time=split[4].toInt()
                            LiveEventBus.get<RoomGift>("RoomGift").post(it)
                        }
                    }catch (_:Throwable){}
                }

            } else {
                // Any unprefixed text is shown as an ordinary chat line.
                LiveChatMessage().let {
                    it.userId = sender.userID
                    it.nickname = sender.nickName
                    it.content = text
                    it.avatar = sender.faceUrl
                    it.type = LiveChatMessage.TYPE_TEXT // 发言消息
                    chatAdapter.addData(it)
                    binding?.revChat?.scrollToPosition(chatAdapter.itemCount - 1)
                }
            }
        }
    }

    companion object {
        /**
         * The "LiveRoomInfo" key must match the key read in onViewCreated.
         */
        fun newInstance(roomInfo: LiveRoomInfo): LiveChatFragment {
            val bundle = Bundle().apply {
                putSerializable("LiveRoomInfo", roomInfo)
            }
            return LiveChatFragment().apply {
                arguments = bundle
            }
        }
    }
}
