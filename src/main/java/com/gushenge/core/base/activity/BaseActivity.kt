/*
 * An empty shared base for the app's activities, adding nothing to AppCompatActivity.
 */
package com.gushenge.core.base.activity

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
