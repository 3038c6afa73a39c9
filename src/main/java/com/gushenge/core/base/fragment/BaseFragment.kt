package com.gushenge.core.base.fragment

import androidx.fragment.app.Fragment
import com.kingja.loadsir.core.LoadService

/**
 * The base of the app's fragments: loadService is the LoadSir wrapper a fragment registers for its
 * loading and error states.
 */
open class BaseFragment : Fragment() {
    lateinit var loadService: LoadService<*>
}
