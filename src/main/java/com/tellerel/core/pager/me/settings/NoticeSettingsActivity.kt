/*
 * Shows three notification switches, for games, gifts and sign, each in an included switch item of
 * a data-bound layout. Each item first gets its caption and the stored state from AppSettings,
 * then a listener object that saves every later change at once.
 */
package com.tellerel.core.pager.me.settings

import android.os.Bundle
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.gushenge.core.base.activity.BaseActivity
import com.gushenge.core.settings.AppSettings
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityNoticeSettingsBinding
import com.tellerel.core.databinding.ItemSettingsSwitchBinding

class NoticeSettingsActivity : BaseActivity() {
    private lateinit var binding: ActivityNoticeSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil inflates the layout, makes it the content view and returns the binding
        // that every later step uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_settings)
        bindNoticeSwitches()
    }

    private fun bindNoticeSwitches() {
        // Each listener is attached after isChecked is set, so showing the stored value does not
        // call the setter.
        bindSwitchItem(binding.settingsItem1, getString(R.string.gameNotice), AppSettings.isGameNoticeEnabled())
        binding.settingsItem1.sw1.setOnCheckedChangeListener(GameNoticeSwitchListener)

        bindSwitchItem(binding.settingsItem2, getString(R.string.giftNotice), AppSettings.isGiftNoticeEnabled())
        binding.settingsItem2.sw1.setOnCheckedChangeListener(GiftNoticeSwitchListener)

        bindSwitchItem(binding.settingsItem3, getString(R.string.signNotice), AppSettings.isSignNoticeEnabled())
        binding.settingsItem3.sw1.setOnCheckedChangeListener(SignNoticeSwitchListener)

    }

    /**
     * Fills one switch item: the caption passed as title goes to the binding's subtitle variable,
     * and desc, which none of the three calls passes, goes to its title variable.
     */
    private fun bindSwitchItem(itemBinding: ItemSettingsSwitchBinding, title: String, state: Boolean, desc: String = "") {
        itemBinding.subtitle = title
        itemBinding.sw1.isChecked = state
        itemBinding.title = desc
    }

    /**
     * The listeners are stateless objects, so the same instance is reused each time the activity
     * is created; each one only passes the new checked state to its AppSettings setter.
     */
    private object GameNoticeSwitchListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            AppSettings.setGameNotice(isChecked)
        }
    }

    private object GiftNoticeSwitchListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            AppSettings.setGiftNotice(isChecked)
        }
    }

    private object SignNoticeSwitchListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            AppSettings.setSignNotice(isChecked)
        }
    }
}
