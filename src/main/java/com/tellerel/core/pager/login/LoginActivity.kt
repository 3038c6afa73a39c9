/*
 * Logs in with account and password through UserRequest.login. On success it stores the token and
 * uid, posts true on the "login" LiveEventBus channel and finishes. A failure shows the message
 * passed to fail and keeps the page open.
 */
package com.tellerel.core.pager.login

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.gushenge.core.ToastUtils
import com.gushenge.core.config.AppConfig
import com.gushenge.core.config.UserConfig
import com.gushenge.core.requests.UserRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.uis.TitleView

/**
 * The login page: an account (user name or phone) and its password to the backend's login. The
 * token and the user are kept, the screens listening on "login" hear it, and the page closes back
 * to where it was; a refused login shows the backend's message.
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        findViewById<TitleView>(R.id.titleView).setText(getString(R.string.login_page))
        findViewById<View>(R.id.tvSure).setOnClickListener {
            val account = findViewById<EditText>(R.id.etAccount).text.toString().trim()
            // Unlike the account, the password is sent as typed, spaces included.
            val password = findViewById<EditText>(R.id.etPassword).text.toString()
            UserRequest.login(account, password, fail = { ToastUtils.show(it) }) { user ->
                AppConfig.setToken(user.token)
                UserConfig.uid = user.uid
                LiveEventBus.get<Boolean>("login").post(true)
                finish()
            }
        }
    }
}
