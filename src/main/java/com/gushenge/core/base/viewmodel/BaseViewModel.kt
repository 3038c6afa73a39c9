/*
 * An empty shared base; BaseVmDbFragment's VM type parameter is bounded by it.
 */
package com.gushenge.core.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
