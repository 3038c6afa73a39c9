/*
 * Supplies the three pages of a ViewPager launch guide, each inflated from launch_item and filled
 * from its own row of four drawables. instantiateItem adds the page to the container and returns
 * the view itself as the page key. That is why isViewFromObject compares the view with that key
 * and destroyItem removes it by cast.
 */
package com.tellerel.core.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.tellerel.core.R

class LaunchAdapter(val context: Context) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // Must match the three rows built in instantiateItem; a larger count would index past the
        // list.
        return 3
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(context, R.layout.launch_item, null)
        // Each row holds title, mid, light and background in that order: position 1 puts
        // launch_title2 in imageview1 and launch_bg2 behind the page.
        val list = arrayListOf(
            arrayListOf(
                R.drawable.launch_title1,
                R.drawable.launch_mid1,
                R.drawable.launch_light1,
                R.drawable.launch_bg1
            ),
            arrayListOf(
                R.drawable.launch_title2,
                R.drawable.launch_mid2,
                R.drawable.launch_light2,
                R.drawable.launch_bg2
            ),
            arrayListOf(
                R.drawable.launch_title3,
                R.drawable.launch_mid3,
                R.drawable.launch_light3,
                R.drawable.launch_bg3
            )
        )
        val imageView1 = view.findViewById<ImageView>(R.id.imageview1)
        val imageView2 = view.findViewById<ImageView>(R.id.imageview2)
        val imageView3 = view.findViewById<ImageView>(R.id.imageview3)
        val rootLayout = view.findViewById<RelativeLayout>(R.id.root)
        imageView1.setImageResource(list[position][0])
        imageView2.setImageResource(list[position][1])
        imageView3.setImageResource(list[position][2])
        rootLayout.setBackgroundResource(list[position][3])
        container.addView(view)
        return view
    }

}
