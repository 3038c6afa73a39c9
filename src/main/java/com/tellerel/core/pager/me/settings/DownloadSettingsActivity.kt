/*
 * Lets the user view and change download settings: two switches, a download count entered through
 * a dialog, and the download folder shown as text. bindSettings copies each stored value from
 * AppSettings into its view before any listener is attached, so filling in the stored state writes
 * nothing back. After that each switch change is saved at once by a stateless listener object. The
 * count changes only through the dialog, which checks the typed number before updating both the
 * label and the stored value.
 */
package com.tellerel.core.pager.me.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import com.gushenge.core.ToastUtils
import com.gushenge.core.base.activity.BaseActivity
import com.gushenge.core.settings.AppSettings
import com.tellerel.core.R

class DownloadSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_settings)
        bindSettings()
    }

    private fun bindSettings() {
        val cbNet = findViewById<Switch>(R.id.select_net)
        cbNet.isChecked = AppSettings.isDownloadNetLimited()

        val cbDel = findViewById<Switch>(R.id.select_delete)
        cbDel.isChecked = AppSettings.isDeleteAfterDownload()

        cbNet.setOnCheckedChangeListener(DownloadNetSwitchListener)

        cbDel.setOnCheckedChangeListener(DownloadDeleteSwitchListener)

        val tvDownloadCount = findViewById<TextView>(R.id.select_download_count)
        // The count is handed to getString as its format argument; the outer String.format is
        // given no further arguments.
        tvDownloadCount.text = String.format(getString(R.string.giftNum, AppSettings.getDownloadCount().toString()))
        val rlDownloadCount = findViewById<RelativeLayout>(R.id.select_download_count_root)
        // Tapping anywhere on the row, not only on its text, opens the count dialog.
        rlDownloadCount.setOnClickListener { _ -> showDownloadCountDialog() }

        val tvDownloadDir = findViewById<TextView>(R.id.select_download_dir)
        val dir = AppSettings.getDownloadDir()
        // Only the part of the path after its first 19 characters is shown
        tvDownloadDir.text = dir.substring(19)
    }

    private fun showDownloadCountDialog() {
        val editText = EditText(this)
        // The number input type makes the keyboard offer digits, but the handler below still
        // checks the range itself.
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.pleaseInputDownloadNum))
                .setView(editText)
                .setPositiveButton(getString(R.string.sure)) { _, _ ->
                    val text = editText.text.toString()
                    if (text.trim().isNotEmpty()) {
                        // The input was checked to be non-blank above, so toIntOrNull never gets an
                        // empty string. Digits too many for an Int count as more than five.
                        val n = text.trim { it <= ' ' }.toIntOrNull() ?: Int.MAX_VALUE
                        // Only 1 to 5 is accepted: "0" stops here, "7" stops at the next check,
                        // and "3" passes both and is shown and saved.
                        if (n < 1) {
                            ToastUtils.show(getString(R.string.numberMustBePositiveInteger))
                            return@setPositiveButton
                        }
                        if (n > 5) {
                            ToastUtils.show(getString(R.string.numberNotMoreThanFive))
                            return@setPositiveButton
                        }
                        // The label and the stored count change together, and only after both
                        // range checks have passed.
                        val tv = findViewById<TextView>(R.id.select_download_count)
                        tv.text = String.format(getString(R.string.giftNum), n.toString())
                        AppSettings.setDownloadCount(n)
                        ToastUtils.show(getString(R.string.restartingAppToSave))
                    } else {
                        ToastUtils.show(getString(R.string.numberIsNotEmpty))
                    }
                }
                .setNegativeButton(getString(R.string.cancel),DownloadCancelListener)
                .show()
    }


    /**
     * A stateless singleton, so one instance serves every change; it writes the new checked state
     * straight to AppSettings.
     */
    private object DownloadNetSwitchListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            AppSettings.setDownloadNetLimited(isChecked)
        }
    }

    private object DownloadDeleteSwitchListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            AppSettings.setDeleteAfterDownload(isChecked)
        }
    }

    /**
     * Cancel only closes the dialog; the label and the stored count stay as they were.
     */
    private object DownloadCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
