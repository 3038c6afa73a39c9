/*
 * Declares the loading switch that fragment subclasses share.
 */
package com.gushenge.core.base.fragment

import androidx.fragment.app.Fragment
import com.kingja.loadsir.core.LoadService

/**
 * Base of the app's fragments; loadService is the loading/content switch a subclass registers on
 * its view.
 */
abstract class BaseFragment : Fragment() {
    /**
     * Being lateinit, it throws UninitializedPropertyAccessException if read before a subclass
     * assigns it.
     */
    lateinit var loadService: LoadService<*>
}
