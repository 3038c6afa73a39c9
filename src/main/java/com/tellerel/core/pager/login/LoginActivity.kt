package com.tellerel.core.pager.login

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tellerel.core.R

/**
 * The login page (plainest form until the home screens fill it in).
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }
}
