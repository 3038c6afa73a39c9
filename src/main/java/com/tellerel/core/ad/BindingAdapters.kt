/*
 * Data binding adapters that let layout XML do three things: set a background from a checked flag,
 * load images through Glide, and enlarge the trailing part of a text. Each one is a `JvmStatic`
 * extension inside an object, so generated binding code can call it statically. The view is the
 * receiver and the attribute value is the argument.
 */
package com.tellerel.core.ad

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tellerel.core.R

import kotlin.jvm.JvmStatic

import org.jetbrains.anko.backgroundResource

object BindingAdapters {

    /**
     * A null flag leaves the background unchanged. `true` selects `item_back_recover` and `false`
     * selects `item_back_recover_nocheck`.
     */
    @JvmStatic
    @BindingAdapter("checkBackGround")
    fun View.setCheckBackground(check: Boolean?) {
        check?.let {
            if (!it) {
                backgroundResource = R.drawable.item_back_recover_nocheck
            } else {
                backgroundResource = R.drawable.item_back_recover
            }
        }
    }

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun ImageView.loadImageUrl(url: String?) {
        url?.let {
            if (!it.contains("http")) {
                Glide.with(this.context).load("http:${url}").into(this)
            } else
                Glide.with(this.context).load(it).into(this)
        }
    }

    /**
     * Shows the placeholder while loading and on error. `CenterCrop` runs before `RoundedCorners`,
     * so the 20-pixel radius rounds the already cropped image.
     */
    @JvmStatic
    @BindingAdapter("loadImageCircle")
    fun ImageView.loadCircleImage(url: String?) {
        Glide.with(this.context)
            .load(url)
            .placeholder(R.drawable.placeholder) // 加载中占位图
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(20))  // 裁剪并圆角处理
            )
            .error(R.drawable.placeholder)
            .into(this)
    }

    /**
     * The text becomes `tagtext` followed by `text`, and everything after `tagtext` is drawn at
     * 1.7 times size. For example, with tag "¥" and text "9.9" the span covers indices 1 to 4, so
     * only "9.9" is enlarged.
     */
    @BindingAdapter("textSpan", "tagtext")
    @JvmStatic
    fun TextView.setTextSpan(text: String?, tagtext: String) {

        val string = tagtext + text
        val spannableString = SpannableString(string)

        // 对特定部分文本设置大小
        spannableString.setSpan(
            RelativeSizeSpan(1.7f),
            tagtext.length,
            string.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.text = spannableString

    }
}
