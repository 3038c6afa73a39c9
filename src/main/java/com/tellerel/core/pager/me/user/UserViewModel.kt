/*
 * Checks a token through MessageBadgeManager inside viewModelScope, so the work is cancelled with
 * the ViewModel; listener runs when the check calls back.
 */
package com.tellerel.core.pager.me.user

import androidx.lifecycle.viewModelScope

import com.gushenge.core.base.viewmodel.BaseViewModel
import com.gushenge.core.requests.MessageBadgeManager

import kotlinx.coroutines.launch

class UserViewModel : BaseViewModel(){
    fun checkToken(token:String?,listener: () -> Unit){
        viewModelScope.launch{
            MessageBadgeManager.checkToken(token){
                listener()
            }
        }
    }

}
