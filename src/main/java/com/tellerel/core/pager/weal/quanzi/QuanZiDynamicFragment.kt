/*
 * Shows a feed of posts with one game row after every third post, and a horizontal header of
 * groups above the list. Swipe-to-refresh, the initial view setup and a true "login" event each
 * reload the header (loadTopGroups) and the first page (reloadList). Scrolling to the end raises
 * page and calls loadPage. Page 1 goes through addDynamicItems, which fetches games to place
 * between the posts, while later pages are appended as they arrive. QuanZiDynamicAdapter binds
 * post rows (type 0) and game rows (type 1), and a like toggles through a partial rebind keyed by
 * R.id.tvZan.
 */
package com.tellerel.core.pager.weal.quanzi

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.DynamicBean
import com.gushenge.core.beans.DynamicGameBean
import com.gushenge.core.beans.QunBean
import com.gushenge.core.constants.BrowserKeys
import com.gushenge.core.requests.DynamicRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.PinglunActivity
import com.tellerel.core.adapters.DynamicImageAdapter
import com.tellerel.core.databinding.FragQuanziDynamicBinding
import com.tellerel.core.databinding.ItemDynamicBinding
import com.tellerel.core.databinding.ItemDynamicGameBinding
import com.tellerel.core.databinding.ItemQuanziTopBinding
import com.tellerel.core.databinding.ItemRevBinding
import com.tellerel.core.pager.gamedetail.GameDetailActivity1
import com.tellerel.core.utils.checkLogin
import com.tellerel.core.utils.openActivity
import com.tellerel.core.utils.setTextColorExt
import com.tellerel.core.utils.setUpVideo
import com.tellerel.core.utils.setVisible
import com.tellerel.core.utils.shouldRefresh
import com.tellerel.core.utils.show
import com.littlejerk.rvdivider.builder.XGridBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager

import org.jetbrains.anko.backgroundResource

class QuanZiDynamicFragment : BaseFragment() {
    private lateinit var binding:FragQuanziDynamicBinding
    /**
     * Header row, inflated once in onCreateView and kept so that loadTopGroups can set it up and
     * attach it as the list header when groups first arrive.
     */
    private lateinit var topView:ItemRevBinding
    private var needRefresh = false
    private val dynamicAdapter = QuanZiDynamicAdapter()
    /**
     * Last page requested. The swipe listener resets it to 1, the load-more listener raises it,
     * and loadPage lowers it again when that request returns null.
     */
    private var page = 1
    private val topAdapter = TopAdapter()
    var dataList: ArrayList<MultiItemEntity> = arrayListOf()
    companion object Factory {
        // Creates the fragment with an empty arguments Bundle, so no arguments are needed.
        fun newInstance(): QuanZiDynamicFragment {
            val args = Bundle()
            val fragment = QuanZiDynamicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.frag_quanzi_dynamic,container,false)
        // Inflated without a parent, because its root is later added to the adapter as a header
        // view.
        topView = ItemRevBinding.inflate(layoutInflater)
        // Binding expressions observe the activity's lifecycle, not the fragment's view lifecycle.
        binding.lifecycleOwner = requireActivity()
        return binding.root
    }

    override fun onPause() {
        // Stops all video players when the fragment leaves the foreground, including those started
        // by setUpVideo in post rows.
        GSYVideoManager.releaseAllVideos()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before the list gets its adapter, because the post-row binding uses decoration
        // with !! to space the image grid. It sets 3f spacing and excludes horizontal edges while
        // including vertical ones.
        decoration = XGridBuilder(requireContext()).setSpacing(3f).setColor(Color.BLUE).setHLineColor(Color.WHITE).setVLineColor(-1).setIncludeEdge(false).setVerticalIncludeEdge(true)
        binding.rev.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = dynamicAdapter
        }

        binding.swipe.setOnRefreshListener {
            page = 1
            // The spinner is hidden at once, so it does not wait for the requests below to finish.
            binding.swipe.isRefreshing = false
            loadTopGroups()
            reloadList()
        }
        binding.pinglun.setOnClickListener {
            PinglunActivity.start(requireActivity())
        }
        // The first load needs no user action. It fetches the header groups and page 1 in the same
        // way a swipe does.
        loadTopGroups()
        reloadList()
        // page is incremented before the request; loadPage steps it back if that request returns null.
        dynamicAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            loadPage(page)
        }
        // 收到登录事件且为 true 时刷新列表
        LiveEventBus.get<Boolean>("login")
            .observe(viewLifecycleOwner, Observer {login->
                if (login){
                    reloadList()
                    loadTopGroups()
                }
            })
    }

    fun reloadList(){
        // Clears the rows before the request, so the list stays empty until page 1 arrives. A null
        // response leaves it empty, and the load-more state is not touched.
        dynamicAdapter.setNewInstance(null)
        DynamicRequest.getDynamicList(1){
            it?.let {
                dynamicAdapter.loadMoreModule.loadMoreComplete()
                // Uses the page number the server returns. With p = 1 and max_p = 1, load-more
                // ends after the first page.
                if (it.p>=it.max_p){
                    dynamicAdapter.loadMoreModule.loadMoreEnd()
                    // Passing true hides the "no more data" footer instead of showing it.
                    dynamicAdapter.loadMoreModule.loadMoreEnd(true)
                }

                addDynamicItems(it.data)
            }
        }
    }

    fun loadPage(page:Int=1){
        DynamicRequest.getDynamicList(page){
            it?.let {
                dynamicAdapter.loadMoreModule.loadMoreComplete()
                // Unlike reloadList, compares the page that was asked for with max_p. For example,
                // a request for page 3 with max_p 3 ends load-more.
                if (page>=it.max_p){
                    dynamicAdapter.loadMoreModule.loadMoreEnd()
                    dynamicAdapter.loadMoreModule.loadMoreEnd(true)
                }
                // Only page 1 is routed through addDynamicItems to get game rows. Later pages are
                // appended with no games between them.
                if (page==1)
                    addDynamicItems(it.data)
                else
                    dynamicAdapter.addData(it.data)
            } ?: run {
                this.page--
                dynamicAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    // 每三条动态后插入一条游戏
    fun addDynamicItems(dynamicBeans:ArrayList<DynamicBean>){
        // Posts are added only inside this callback, so they appear after the games request
        // returns. If it returns null, every post is still added without games.
        DynamicRequest.getDynamicGames {
            var j=0
            dynamicBeans.forEachIndexed { i, b ->
                dynamicAdapter.addData(b)
                // Fires after positions 2, 5, 8 and so on. For 7 posts and 2 games, the rows are
                // p0 p1 p2 g0 p3 p4 p5 g1 p6. Extra slots are skipped once the games run out.
                if (i>0 &&(i+1)%3==0){
                    if (it!=null){
                        if (j<it.size){
                            // Marks the game as type 1 so the adapter binds it with
                            // item_dynamic_game.
                            it[j].itemType = 1
                            dynamicAdapter.addData(it[j])
                            j++
                        }
                    }
                }
            }
        }
    }
    fun loadTopGroups(){
        DynamicRequest.getQunList {
            // Once a header is attached, only its data is replaced, even with an empty or null
            // list. The header row then stays and may show no groups.
            if (dynamicAdapter.hasHeaderLayout()){
                topAdapter.setNewInstance(it)
            }else{
                if (it.isNullOrEmpty()){
                    // No groups and no header yet, so any header left behind is cleared and
                    // nothing new is added.
                    dynamicAdapter.removeAllHeaderView()
                }else{
                        topView.apply {
                            rev.apply {
                                backgroundResource = R.drawable.bg_dynamic_top
                                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL,false)
                                adapter = topAdapter
                            }
                        // Clears any earlier header before adding this one, so the header is never
                        // attached twice.
                        dynamicAdapter.removeAllHeaderView()
                            dynamicAdapter.addHeaderView(root)
                        }
                    topAdapter.setNewInstance(it)
                }
            }

        }
    }
    /**
     * Binds each group into item_quanzi_top. A tap opens the group's url in BrowserActivity,
     * titled with its name, but only when checkLogin() passes.
     */
    private inner class TopAdapter : BaseQuickAdapter<QunBean, BaseDataBindingHolder<ItemQuanziTopBinding>>(R.layout.item_quanzi_top) {
        override fun convert(holder: BaseDataBindingHolder<ItemQuanziTopBinding>, item: QunBean) {
            holder.dataBinding?.apply {
                qun = item
            }
            holder.itemView.setOnClickListener {
                // Records that a refresh is wanted before login is checked, so it is set even when
                // the browser does not open.
                if (shouldRefresh())needRefresh=true
                if (this@QuanZiDynamicFragment.checkLogin()){
                    requireActivity().openActivity(BrowserActivity::class.java,
                        BrowserKeys.name to item.name,
                        BrowserKeys.url to item.url
                    )
                }
            }
        }

    }
    /**
     * Set in onViewCreated. Each build() call gives the image grid of a post row its own
     * decoration.
     */
    var decoration: XGridBuilder? = null
    /**
     * Maps type 0 to item_dynamic and type 1 to item_dynamic_game. Each item's itemType picks the
     * layout and the branch in convert. The load-more footer comes from LoadMoreModule.
     */
    inner class QuanZiDynamicAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder<ViewDataBinding>>(dataList), LoadMoreModule{
        init {
            addItemType(0, R.layout.item_dynamic)
            addItemType(1, R.layout.item_dynamic_game)
        }
        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: MultiItemEntity) {
            when (item.itemType) {
                0 -> {
                    val dynamic = item as DynamicBean
                    (holder.dataBinding as ItemDynamicBinding).dynamicBean = dynamic
                    (holder.dataBinding as ItemDynamicBinding).apply {
                            root.setOnClickListener{
                                if (checkLogin()){
                                    // Opening a post's detail page needs login. Without it,
                                    // checkLogin() decides what the user sees.
                                    PingLunDetailActivity.start(requireContext(),item)
                                }
                            }
                            tvZan.text = dynamic.zan.toString()
                            tvZan.setOnClickListener {
                                if (checkLogin()){
                                    // The count and state change only in the callback of the like
                                    // request. Local values are not changed before that callback
                                    // runs.
                                    DynamicRequest.zan(dynamic.id) {
                                        try {
                                            if (dynamic.is_zan == 0) {
                                                dynamic.zan++
                                                dynamic.is_zan = 1
                                            } else {
                                                dynamic.zan--
                                                dynamic.is_zan = 0
                                            }
                                            // Sending R.id.tvZan as the payload routes the row to
                                            // the payload convert, which redraws only the like
                                            // count and icon, not the video or images.
                                            notifyItemChanged(holder.position, R.id.tvZan)
                                        } catch (e: Throwable) {
                                        }
                                    }
                                }
                            }
                            // The icon follows is_zan: 0 shows the "not liked" icon, and any other
                            // value shows the liked one.
                            if (dynamic.is_zan==0){
                                val drawable = resources.getDrawable(R.drawable.ic_nozan)
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                            }else{
                                val drawable = resources.getDrawable(R.drawable.ic_zan1)
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                            }
                            // The colour and name are applied in a post to the view's message
                            // queue, after the current layout pass.
                            tvUserName.post {
                                tvUserName.setTextColorExt(dynamic.color)
                                tvUserName.text = dynamic.pet_name
                            }
                            if (dynamic.note.isNullOrEmpty()){
                                tvTags.setVisible(false)
                            }else{
                                tvTags.setVisible(true)
                                // Only the two note values handled here show a tag. Any other note
                                // hides it, like an empty note does.
                                if (dynamic.note=="常驻玩家"){
                                    tvTags.setTextColor(Color.parseColor("#FFFF5D5D"))
                                    tvTags.setBackgroundResource(R.drawable.bg_tips)
                                    tvTags.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFECEC"))
                                }else if (dynamic.note=="资深玩家"){
                                    tvTags.setTextColor(Color.parseColor("#FF6A3400"))
                                    tvTags.setBackgroundResource(R.drawable.bg_tips)
                                }else{
                                    tvTags.setVisible(false)
                                }
                            }
                            // A post with video shows the player instead of the image grid. When
                            // images exist, the first one is passed as the cover, otherwise null.
                            if (!dynamic.video.isNullOrEmpty()){
                                //视频 视频封面取第一张图片
                                revImg.setVisible(false)
                                videoPlayer.setVisible(true)
                                if (dynamic.img!=null && dynamic.img.size>0){
                                    videoPlayer.setUpVideo(dynamic.video,dynamic.img[0],holder.position)
                                }else{
                                    videoPlayer.setUpVideo(dynamic.video,null,holder.position)
                                }
                            }else{
                                //图片
                                if(!dynamic.img.isNullOrEmpty()){
                                    //有图片
                                    revImg.setVisible(true)
                                    videoPlayer.setVisible(false)
                                    val layoutManager = GridLayoutManager(requireContext(), 6)
                                    layoutManager.spanSizeLookup =
                                        object : GridLayoutManager.SpanSizeLookup() {
                                            override fun getSpanSize(position: Int): Int {
                                                // The grid has 6 spans. One image takes 6 (full
                                                // width), two take 3 each (side by side), and three
                                                // or more take 2 each. For example, 4 images fill
                                                // one row of three and then one more.
                                                return when (dynamic.img.size) {
                                                    1 -> {
                                                        6
                                                    }
                                                    2 -> {
                                                        3
                                                    }
                                                    else -> {
                                                        2
                                                    }
                                                }
                                            }

                                        }
                                    // Adds a decoration only when the grid has none, so rebinding
                                    // a recycled row does not stack spacing.
                                    if (revImg.itemDecorationCount>0){
                                        if (revImg.getItemDecorationAt(0)==null){
                                            revImg.addItemDecoration(decoration!!.build())
                                        }
                                    }else{
                                        revImg.addItemDecoration(decoration!!.build())
                                    }

                                    revImg.layoutManager = layoutManager
                                    val imageAdapter = DynamicImageAdapter(
                                        R.layout.game_detail_banner_item1, dynamic.img,
                                        dynamic.video
                                    )

                                    revImg.adapter = imageAdapter
                                    // Tapping an image opens the fragment's image viewer on the
                                    // full list, starting at the tapped index.
                                    imageAdapter.setOnItemClickListener { adapter, view, position ->
                                        this@QuanZiDynamicFragment.show(dynamic.img,position)
                                    }

                                }else{
                                    //无
                                    videoPlayer.setVisible(false)
                                    revImg.setVisible(false)
                                }
                            }
                    }
                }
                // Tapping the row or the down button opens the game's detail screen by game id.
                // Login is not checked here.
                1 -> {
                    val game = item as DynamicGameBean
                    (holder.dataBinding as ItemDynamicGameBinding).apply {
                            root.setOnClickListener {
                                GameDetailActivity1.start(requireContext(),game.id)
                            }
                            setGame(game)
                            try {
                                // A point that isn't a number throws NumberFormatException, which
                                // is caught so the rest of the row still binds. The rating bar
                                // then shows no stars, not a recycled row's rating.
                                ratingBar.rating = 0f
                                if (game.point.isNotEmpty()) {
                                    ratingBar.rating = game.point.toFloat()
                                }
                            } catch (e: Throwable) {
                            }
                            // Shows the raw point string with type and size, even when the rating
                            // bar could not parse it.
                            type.text = "${game.point}  ${game.type}   ${game.size}"
                            down.setOnClickListener {
                                GameDetailActivity1.start(requireContext(),game.id)
                            }
                    }

                }
            }
        }

        // 局部刷新点赞数和点赞状态
        override fun convert(
            holder: BaseDataBindingHolder<ViewDataBinding>,
            item: MultiItemEntity,
            payloads: List<Any>
        ) {
            when{
                // With no payload, the full row is rebound through onBindViewHolder, which reaches
                // the full convert above.
                payloads.isEmpty() -> onBindViewHolder(holder,holder.position)
                // Like-only redraw for post rows. Game rows given a payload are left unchanged.
                item.itemType==0 -> {
                    val bean = item as DynamicBean
                    (holder.dataBinding as ItemDynamicBinding).apply {
                            tvZan.text = "${bean.zan}"
                            if (bean.is_zan==0){
                                val drawable = resources.getDrawable(R.drawable.ic_nozan)
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                            }else{
                                val drawable = resources.getDrawable(R.drawable.ic_zan1)
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                            }
                    }
                }
            }
        }

    }

}
