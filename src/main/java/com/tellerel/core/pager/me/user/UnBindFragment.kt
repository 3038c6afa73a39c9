/*
 * Lets the user remove a bound phone number or email address. isPhone decides the branch every
 * method takes, and bindViews wires the two buttons once the view exists. Tapping the code button
 * asks MessageBadgeManager for a code, stores the value its callback receives in target and starts
 * a countdown. The countdown job and TimerHandler share countdownJob to lock and later reset that
 * button. Submitting sends the typed code with target through UserRequest, which answers through
 * error or success.
 */
package com.tellerel.core.pager.me.user

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.listeners.DataCallback
import com.gushenge.core.requests.MessageBadgeManager
import com.gushenge.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.uis.TitleView

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * isPhone picks phone or email for the title, icon, code request and unbind call. It is kept in
 * the arguments, so the fragment the system re-creates (through the empty constructor) keeps it.
 */
class UnBindFragment() : BaseFragment(), DataCallback {
    constructor(isPhone: Boolean) : this() { arguments = Bundle().apply { putBoolean("isPhone", isPhone) } }
    /**
     * Each read goes to the arguments, and requireArguments throws if none are set, so the
     * instance must come from the Boolean constructor.
     */
    val isPhone get() = requireArguments().getBoolean("isPhone")

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the reset in handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    private val timerHandler = TimerHandler()
    /**
     * Holds the running countdown so the zero message, submitUnbind and onDestroyView can stop it.
     */
    private var countdownJob: Job? = null

    // Resets the "get code" button once the countdown reaches zero
    inner class TimerHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Message 1 is the only one sent, from startCountdown when the count reaches zero.
                1 -> {
                    requireView().findViewById<TextView>(R.id.tvGetCode)
                        .apply {
                            text = getString(R.string.getVerifyCode)
                            isClickable = true
                        }
                    countdownJob?.cancel()
                }

            }
        }
    }

    /**
     * Stays empty until a code request calls back, and is sent with the unbind request in either
     * branch.
     */
    private var target = ""
    /**
     * The button is locked only inside the callback, so repeated taps before a reply send repeated
     * requests.
     */
    private fun requestVerifyCode() {
        if (isPhone) {
            MessageBadgeManager.sendPhoneCode {
                target = this
                startCountdown()
            }
        } else {
            MessageBadgeManager.sendEmailCode {
                target = this
                startCountdown()
            }
        }

    }

    private fun startCountdown() {
        requireView().findViewById<TextView>(R.id.tvGetCode).apply {
            isClickable = false
        }

        // i runs 0 to 59, giving 59 down to 1 on screen at one-second steps, then 0 posts message
        // 1, whose handler cancels this job during its final delay.
        countdownJob = GlobalScope.launch {
            for (i in 0 until 60) {
                val countdownValue = 59 - i
                if (countdownValue == 0) {
                    val message = Message()
                    message.what = 1
                    timerHandler.sendMessage(message)
                } else {
                    // The coroutine runs off the main thread, so the label change is posted to the
                    // UI thread.
                    requireActivity().runOnUiThread {
                        requireView().findViewById<TextView>(R.id.tvGetCode).apply {
                            text = "$countdownValue${getString(R.string.countdown)}"
                        }
                    }
                }
                delay(1000)
            }
        }

    }

    private fun bindViews() {

        if (isPhone) {
            requireView().findViewById<TitleView>(R.id.titleView).setText(getString(R.string.unBindPhone))

            requireView().findViewById<ImageView>(R.id.ivIcon)
                .setImageResource(R.drawable.b_qq)

        } else {
            requireView().findViewById<TitleView>(R.id.titleView).setText(getString(R.string.unBindEmail))

            requireView().findViewById<ImageView>(R.id.ivIcon)
                .setImageResource(R.drawable.b_email)
        }

        requireView().findViewById<TextView>(R.id.tvGetCode).setOnClickListener {
            requestVerifyCode()

        }

        requireView().findViewById<Button>(R.id.btNext)
            .setOnClickListener {
                submitUnbind()
            }
    }

    /**
     * Resets the countdown and button at once, whatever the request later reports.
     */
    private fun submitUnbind() {
         if (isPhone){
             UserRequest.unbindPhone("",requireView().findViewById<EditText>(R.id.etCode).text.toString(),target,this)


         }else{

            UserRequest.unbindEmail("",requireView().findViewById<EditText>(R.id.etCode).text.toString(),target,this)

         }

        countdownJob?.cancel()
        requireView().findViewById<TextView>(R.id.tvGetCode)
            .apply {
                text = getString(R.string.getVerifyCode)
                isClickable = true
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_un_bind, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so it no longer looks up a view that is gone.
        countdownJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun error(error: String) {
        // Failures from either unbind request arrive here as a message shown to the user.
        Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
    }

    override fun success() {
       // A successful unbind closes the whole hosting activity, not just this fragment.
       requireActivity().finish()
    }


}
