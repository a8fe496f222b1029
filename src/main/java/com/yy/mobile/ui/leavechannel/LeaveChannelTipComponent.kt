/*
 * Shows a bottom popup on leaving a channel, with the anchor's name and avatar and two buttons:
 * exit, or subscribe to the anchor and then exit. The anchor id is fixed once in onCreateView. It
 * is filled first from the user cache, then again when the detail-info response arrives on the bus
 * through onRequestDetailUserInfo. Both exit paths end in leaveChannel, which resets the
 * brightness cache, leaves the channel and finishes the host activity. Bus events reach this class
 * only between onEventBind and onEventUnBind, through a lazily created binder.
 */
package com.yy.mobile.ui.leavechannel

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.app.Dialog
import android.widget.TextView

import com.unionyy.mobile.spdt.annotation.XIAOMI
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.mobile.image.ImageConfig
import com.yy.mobile.plugin.main.events.IUserClient_onRequestDetailUserInfo_EventArgs
import com.yy.mobile.plugin.pluginunionlive.R
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent
import com.yy.mobile.ui.basicfunction.uicore.IBasicFunctionCore
import com.yy.mobile.ui.home.BasicFaceHelper
import com.yy.mobile.ui.home.FaceHelperFactory
import com.yy.mobile.ui.utils.ActivityCheckerUtils
import com.yy.mobile.ui.utils.DimensUtils
import com.yy.mobile.ui.widget.button.TintButton
import com.yy.mobile.util.log.MLog
import com.yymobile.core.CoreFactory
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.statistic.IHiidoStatisticNewCore
import com.yymobile.core.subscribe.ISubscribeCore
import com.yymobile.core.user.UserInfo

/**
 * 退出频道提示
 */
class LeaveChannelTipComponent : BasePopupComponent() {

    /**
     * 主播id
     */
    private var anchorId: Long = 0
    /**
     * Created on the first onEventBind and then reused for later binds. onEventUnBind unbinds it
     * but keeps the instance.
     */
    private var mLeaveChannelTipComponentSniperEventBinder: EventBinder? = null

    companion object {
        /**
         * Argument key whose Long value overrides the current top mic id as the anchor shown.
         */
        const val ANCHOR_UID = "anchor_uid"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must stay set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    /**
     * The window is transparent, full width and 207dp tall, and sits at the bottom. The dim flag
     * is cleared so the room behind stays undimmed. A touch outside cancels the dialog without
     * leaving the channel.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            it.setGravity(Gravity.BOTTOM)
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DimensUtils.dip2pixel(it.context, 207f)
            )
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Precedence: args with ANCHOR_UID=5 give 5, even 0 if passed explicitly, because
        // containsKey is checked. With no such key, the current top mic id is used. With no
        // channel core, the value is 0.
        anchorId = arguments?.takeIf { it.containsKey(ANCHOR_UID) }?.getLong(ANCHOR_UID)
            ?: ICoreManagerBase.getChannelLinkCore()?.currentTopMicId ?: 0
        return inflater.inflate(R.layout.fragment_leavechannel_tip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation because a cache hit calls setUserInfo at once, and that
        // dereferences view!!.
        queryUserInfo()
        this.view!!.findViewById<TintButton>(R.id.leavechannel_exit).setOnClickListener {
            leaveChannel()
        }
        this.view!!.findViewById<TintButton>(R.id.leavechannel_follow_exit).setOnClickListener {
            subscribeAnchorAndExit()
        }
    }

    private fun queryUserInfo() {
        // A cached UserInfo is shown at once. The detail request below may later overwrite it
        // through onRequestDetailUserInfo.
        ICoreManagerBase.getUserCore()?.let {
            it.getCacheUserInfoByUid(anchorId)?.let { cacheInfo ->
                setUserInfo(cacheInfo)
            }
        }
        ICoreManagerBase.getUserCore().requestDetailUserInfo(anchorId, false)
    }

    @BusEvent
    fun onRequestDetailUserInfo(eventArgs: IUserClient_onRequestDetailUserInfo_EventArgs) {
        // Detail responses for any user reach this handler, so only those matching anchorId are
        // applied.
        if (eventArgs.getUserId() != anchorId) {
            return
        }
        setUserInfo(eventArgs.getInfo())
    }

    private fun setUserInfo(userInfo: UserInfo) {
        // A non-empty reserve1 takes priority over nickName as the shown name.
        view!!.findViewById<TextView>(R.id.leavechannel_anchor_name).text =
            if (!TextUtils.isEmpty(userInfo.reserve1)) userInfo.reserve1 else userInfo.nickName
        // The avatar URL falls back by size: 100, then 144, then 640. For example, an empty 100
        // URL with a set 144 URL picks 144. With all three empty, "" is passed, and loadFace then
        // gets iconIndex and the default_portrait placeholder.
        val icon = when {
            !TextUtils.isEmpty(userInfo.iconUrl_100_100) -> {
                userInfo.iconUrl_100_100
            }
            !TextUtils.isEmpty(userInfo.iconUrl_144_144) -> {
                userInfo.iconUrl_144_144
            }
            !TextUtils.isEmpty(userInfo.iconUrl_640_640) -> {
                userInfo.iconUrl_640_640

            }
            else -> {
                ""
            }
        }
        BasicFaceHelper.loadFace(
            icon, userInfo.iconIndex, FaceHelperFactory.FaceType.FriendFace, view!!.findViewById(
                R.id.leavechannel_anchor_icon
            ), ImageConfig.defaultImageConfig(), R.drawable.default_portrait
        )
    }

    /**
     * 订阅并退出
     */
    private fun subscribeAnchorAndExit() {
        val channelId =
            ICoreManagerBase.getChannelLinkCore()?.currentChannelInfo?.topSid ?: 0L
        // Without a positive anchor id there is nothing to subscribe to, so the button acts like
        // plain exit.
        if (anchorId <= 0) {
            leaveChannel()
            return
        }
        MLog.info("LeaveChannelTipComponent", "channelId's value is $channelId")
        // The "0006" event is sent only when no positive channel id was found, so key2 is then 0
        // or below.
        if (channelId <= 0) {
            CoreFactory.getCore(IHiidoStatisticNewCore::class.java)
                .sendEventStatistic(
                    XIAOMI::class,
                    "10001",
                    "0006",
                    HashMap<String, String>().apply {
                        put("key1", anchorId.toString())
                        put("key2", channelId.toString())
                    }
                )
        }
        // The subscribe request is not awaited; the channel is left right after it is issued.
        ICoreManagerBase.getCore(ISubscribeCore::class.java)?.subscribe(anchorId)
        leaveChannel()
    }

    private fun leaveChannel() {
        // The brightness cache is set to -1 before leaving. The activity is finished only if
        // ActivityCheckerUtils still reports it valid.
        ICoreManagerBase.getCore(IBasicFunctionCore::class.java)?.setLiveRoomBrightnessCache(-1)
        ICoreManagerBase.getChannelLinkCore()?.leaveChannel()
        if (ActivityCheckerUtils.isActivityValid(activity)) {
            activity?.finish()
        }
    }

    override fun onEventBind() {
        super.onEventBind()
        // Lazy creation keeps one binder per component across repeated onEventBind calls.
        if (null == mLeaveChannelTipComponentSniperEventBinder) {
            mLeaveChannelTipComponentSniperEventBinder = `LeaveChannelTipComponent$$EventBinder`()
        }
        mLeaveChannelTipComponentSniperEventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        // Detaches the bus handlers so that onRequestDetailUserInfo no longer runs after unbind.
        mLeaveChannelTipComponentSniperEventBinder?.unBindEvent()
    }

}
