/*
 * Shows a grid of celebs loaded by SetCelebViewModel and lets the user pick up to three, each
 * shown as a removable chip in a FlexboxLayout, then saves the picks. The chips are the only
 * record of the selection: each chip's tag holds its Celeb, and the grid highlight, the save
 * button, the saved ids and the sign-up message are all read back from them. Celebs passed in the
 * intent decide the mode: with some, saving asks for confirmation and patches; with none, it posts
 * directly. Search text and the sort radio both feed processsListData, which rebuilds the adapter
 * from itemList each time. After a successful save, a user who has not finished sign-up sees a
 * completion popup first; otherwise the screen finishes.
 */
package com.soldelor.celebchamp.ui.login

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.ActivitySetCelebBinding
import com.soldelor.celebchamp.databinding.ItemSetcelebBinding
import com.soldelor.celebchamp.databinding.ItemSetcelebHeaderBinding
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exSetTypeface
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.MyCelebMgr
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.common.UserMeViewModel
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.GlideUtil
import com.soldelor.celebchamp.widget.SetCelebItemDecoration

class SetCelebActivity : BaseActivity() {
    override val isLegacyIMEHandling: Boolean = true
    private lateinit var binding: ActivitySetCelebBinding
    /**
     * Celebs passed in through BUNDLE_CELEBS, or null when the extra is absent. A non-empty value
     * puts the screen in change mode and is the baseline that checkActionEnable compares the chips
     * against.
     */
    private var currentCelebs: List<Celeb>? = null
    /**
     * Set only when userMeViewModel reports success, so the save-success handler checks
     * isInitialized before reading it.
     */
    private lateinit var userMe: UserMe
    /**
     * Full, unfiltered and unsorted list from the last successful getCelebs; every displayed list
     * is derived from it.
     */
    private var itemList: List<Celeb> = listOf()
    override var screenName: String? = "edit_celeb"

    private val viewModel: SetCelebViewModel by viewModels()
    private val userMeViewModel: UserMeViewModel by viewModels()

    companion object {
        const val BUNDLE_CELEBS = "BUNDLE_CELEBS"
    }

    /**
     * Each option is stored as the tag of one radio button and read back by processsListData.
     */
    enum class SortOption {
        POPULAR,
        NAME,
        REGISTER
    }

    /**
     * Back is swallowed while currentCelebs is null or empty, so a user with no saved celebs stays
     * on this screen.
     */
    override fun onBackPressed() {
        if (currentCelebs.isNullOrEmpty()) {
            return;
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetCelebBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        intent?.getParcelableArrayListExtra<Celeb>(BUNDLE_CELEBS)
            ?.let {
                currentCelebs = it
            }

        // The current celebs become chips first, so they start out selected in the grid.
        currentCelebs?.let {
            it.forEach { celeb ->
                addFlexboxItem(celeb)
            }
        }

        // The popup appears only when the extra is present but empty; a missing extra leaves
        // currentCelebs null and skips it.
        currentCelebs?.apply {
            if (isEmpty()) {
                MsgDlg.instance(R.string.celeb_not_exist_popup_body, R.string.celeb_not_exist_popup_title).exPopup(this@SetCelebActivity)
            }
        }

        // initTitleUI must run after currentCelebs is set, because it passes isCelebChangeJob() to
        // the title view.
        initTitleUI()
        initSearchUI()
        initRadioUI()

        binding.tvSave.exSetOnSingleClickListener {
            // Ids are collected in chip order, which is the order the user picked them.
            val ids =
                binding.flexboxSelectedItem.children.map {
                    (it.tag as Celeb).id
                }.toList()

            if (isCelebChangeJob()) {
                MsgDlg
                    .instance(getString(R.string.celeb_change_confirm_popup))
                    .positiveListener {
                        viewModel.patchMyCelebs(ids)
                    }
                    .negativeListener {
                    }
                    .exPopup(this)
            } else {
                viewModel.postMyCelebs(ids)
            }
        }

        // Column spacing comes from SetCelebItemDecoration.calculateSpace with 3 columns, the
        // screen width in dp minus 40, and 94, converted to pixels; the vertical spacing is 20dp.
        binding.recyclerContent.addItemDecoration(
            SetCelebItemDecoration(3,
                SetCelebItemDecoration.calculateSpace(3, DeviceMgr.getWidthDp() - 40f, 94).exDpToPx(), 20f.exDpToPx()
            )
        )
        binding.recyclerContent.layoutManager = GridLayoutManager(this, 3).apply {
            // Position 0 is the header and spans all 3 columns; every other cell spans 1. This
            // matches getItemViewType in CelebAdapter.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position == 0) {
                        return 3
                    }
                    return 1
                }
            }
        }

        viewModel.celebs.observe(this) {
            when (it) {
                is Packing.Progress -> {
                    showProgress()
                }
                is Packing.Suc -> {
                    showProgress(false)
                    // Null data is treated as an empty list, and the current search text and
                    // checked sort are reapplied.
                    itemList = it.data ?: emptyList()
                    processsListData()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        viewModel.updateMyCelebs.observe(this) {
            when (it) {
                is Packing.Progress -> {
                    showProgress()
                }
                is Packing.Suc -> {
                    showProgress(false)
                    // The cached celebs are invalidated and RESULT_OK is set before either
                    // finishing or showing the sign-up popup.
                    MyCelebMgr.invalidate()
                    setResult(Activity.RESULT_OK)
                    // If userMe never loaded, because its request failed or is still pending, the
                    // screen finishes without the sign-up popup.
                    if (::userMe.isInitialized && userMe.finishedSignUp.not()) {
                        singUpCompletePopup(userMe)
                    } else {
                        finish()
                    }
                }
                is Packing.Fail -> {
                    showProgress(false)
                    (it.throwable).let {
                        // A 404 is taken to mean a selected celeb no longer exists; confirming the
                        // dialog clears every chip and reloads the list through reInit.
                        if (it is ServerException && it.statusCode == 404) {
                            MsgDlg
                                .instance(R.string.celeb_not_exist_selected_celeb)
                                .positiveListener {
                                    reInit()
                                }
                                .exPopup(this)
                        } else {
                            DialogUtil.commonErrorDlg(this, it)
                        }
                    }
                }
            }
        }

        userMeViewModel.userMe.observe(this) {
            when (it) {
                is Packing.Progress -> {
                    showProgress()
                }
                is Packing.Suc -> {
                    showProgress(false)
                    userMe = it.data!!
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this, it.throwable)
                }
            }
        }

        // Both loads start only after all observers are registered, so no result is missed.
        viewModel.getCelebs()
        userMeViewModel.loadUserMe()
    }

    /**
     * Toggles a grid item. Removing deletes the chip whose tag has the same id. Adding is refused
     * with a popup once 3 chips exist. notifyItemChanged then rebinds the cell so the highlight
     * follows isSelectedItem.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun clickAction(position: Int, celeb: Celeb) {
        if (isSelectedItem(celeb)) {
            binding.flexboxSelectedItem.children.firstOrNull { (it.tag as Celeb).id == celeb.id }?.let {
                binding.flexboxSelectedItem.removeView(it)
            }
            checkActionEnable()
            binding.recyclerContent.adapter?.notifyItemChanged(position)
        } else {
            if (binding.flexboxSelectedItem.childCount == 3) {
                MsgDlg
                    .instance(R.string.celeb_excess_popup)
                    .exPopup(this)
            } else {
                addFlexboxItem(celeb)
                checkActionEnable()
                binding.recyclerContent.adapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * Builds a chip tagged with its Celeb. Tapping the chip removes it, hides the container if it
     * was the last one, and refreshes its grid cell. getPosition uses indexOf, so a celeb filtered
     * out of the current list gives -1 and no refresh is made.
     */
    fun addFlexboxItem(data: Celeb) {
        val tv = View.inflate(this, R.layout.view_setceleb_selected_item, null) as TextView
        tv.text = data.name
        tv.tag = data
        tv.setOnClickListener {
            if (binding.flexboxSelectedItem.childCount == 1) {
                binding.flexboxSelectedItem.visibility = View.GONE
            }
            binding.flexboxSelectedItem.removeView(it)
            checkActionEnable()
            (binding.recyclerContent.adapter as CelebAdapter?)?.let {
                val pos = it.getPosition(data)
                if (pos >= 0) {
                    it.notifyItemChanged(pos)
                }
            }
        }
        if (binding.flexboxSelectedItem.visibility != View.VISIBLE) {
            binding.flexboxSelectedItem.visibility = View.VISIBLE
        }
        binding.flexboxSelectedItem.addView(tv)
        (tv.layoutParams as FlexboxLayout.LayoutParams).apply {
            height = 38f.exDpToPx()
        }.let {
            tv.layoutParams = it
        }
    }

    /**
     * The save button shows when there is at least one chip, but it is hidden again when the chips
     * match currentCelebs exactly. For example, current [A, B] with chips [B, A] is the same size
     * and contains both, so the button is hidden; chips [A] leave it shown.
     */
    private fun checkActionEnable() {
        showHideSaveBtn(binding.flexboxSelectedItem.childCount > 0)
        currentCelebs?.run {
            val selectedCelebs = binding.flexboxSelectedItem.children.map {
                it.tag as Celeb
            }.toList()

            if (this.size == selectedCelebs.size && selectedCelebs.containsAll(this)) {
                showHideSaveBtn(false)
            }
        }
    }

    /**
     * radio1 starts checked, so the first list is sorted by POPULAR. Each click passes its own
     * option explicitly.
     */
    private fun initRadioUI() {
        binding.radio1.tag = SortOption.POPULAR
        binding.radio2.tag = SortOption.NAME
        binding.radio3.tag = SortOption.REGISTER
        binding.radioSort.check(R.id.radio1)

        binding.radio1.setOnClickListener { processsListData(it.tag as SortOption) }
        binding.radio2.setOnClickListener { processsListData(it.tag as SortOption) }
        binding.radio3.setOnClickListener { processsListData(it.tag as SortOption) }
    }

    private fun initSearchUI() {
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            // Every text change re-filters and re-sorts the grid.
            override fun afterTextChanged(p0: Editable?) {
                processSearchChange(p0)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        binding.editSearch.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.ivSearch.visibility = View.GONE
                binding.layoutSearch.setBackgroundResource(R.drawable.setceleb_bg_search_focus)
            } else {
                binding.ivSearch.visibility = View.VISIBLE
                binding.layoutSearch.setBackgroundResource(R.drawable.setceleb_bg_search)
            }
        }
        // Clearing the text fires afterTextChanged, which refreshes the list. The icon is hidden
        // here because processSearchChange only ever shows it.
        binding.ivKeywordDelete.exSetOnSingleClickListener {
            binding.editSearch.text.clear()
            binding.ivKeywordDelete.visibility = View.INVISIBLE
        }
    }

    private fun initTitleUI() {
        binding.viewPageTitle.initialize(R.string.celeb_gnd_title, isCelebChangeJob())
    }

    private fun isCelebChangeJob() = !currentCelebs.isNullOrEmpty()

    private fun isSelectedItem(celeb: Celeb) = binding.flexboxSelectedItem.children.firstOrNull { (it.tag as Celeb).id == celeb.id } != null

    private fun processSearchChange(p0: Editable?) {
        if (p0 == null) {
            return
        }
        // The delete icon appears once non-blank text is entered while it is hidden.
        if (p0.toString().isNullOrBlank().not() && binding.ivKeywordDelete.visibility == View.INVISIBLE) {
            binding.ivKeywordDelete.visibility = View.VISIBLE
        }
        processsListData()
    }

    /**
     * Filters itemList by a case-sensitive name match when the keyword is not blank, sorts the
     * result, prepends a header entry and installs a new adapter. For example, the keyword "an"
     * with names Anna and Dan keeps only Dan, because "Anna" contains "An" and "na" but not "an".
     */
    private fun processsListData(sortOption: SortOption? = null) {
        val searchKeyword = binding.editSearch.text.toString()
        var list = itemList
        if (searchKeyword.isNullOrBlank().not()) {
            list = itemList.filter {
                it.name.contains(searchKeyword)
            }
        }

        // With no option passed, the tag of the checked radio is used; this relies on initRadioUI
        // having checked one.
        val sort = sortOption ?: findViewById<RadioButton>(binding.radioSort.checkedRadioButtonId)!!.tag as SortOption
        list = when (sort) {
            SortOption.POPULAR -> list.sortedByDescending { it.popularity }
            SortOption.NAME -> list.sortedBy { it.name }
            // Newest first, by createdAt converted to milliseconds with exCelebTimeToMilli.
            SortOption.REGISTER -> list.sortedByDescending { it.createdAt.exCelebTimeToMilli() }
        }

        val orgList = ArrayList<Celeb>()
        // This placeholder occupies position 0, so real celebs start at position 1;
        // onBindViewHolder never binds it.
        orgList.add(0, Celeb("header", "타이틀", -1, "", ""))
        orgList.addAll(list)

        // The empty message looks at the filtered list, since orgList always holds the header.
        binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerContent.adapter = CelebAdapter(orgList)
    }

    /**
     * Drops every chip and hides the container before reloading; checkActionEnable then hides the
     * save button, because no chips remain.
     */
    private fun reInit() {
        binding.flexboxSelectedItem.removeAllViews()
        binding.flexboxSelectedItem.visibility = View.GONE
        checkActionEnable()
        viewModel.getCelebs()
    }

    /**
     * Showing slides the button up from 76dp below its place over 100ms, and returns early if it
     * is already visible so the animation does not restart. Hiding is immediate.
     */
    private fun showHideSaveBtn(show: Boolean) {
        if (show) {
            if (binding.tvSave.visibility == View.VISIBLE) {
                return
            }
            binding.tvSave.visibility = View.VISIBLE
            binding.tvSave.translationY = 76f.exDpToPx().toFloat()

            ObjectAnimator.ofFloat(binding.tvSave, "translationY", 76f.exDpToPx().toFloat(), 0f)
                .also {
                    it.duration = 100
                    it.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {
                            // A cancelled slide snaps the button back to its resting position.
                            binding.tvSave.translationY = 0f
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                    it.start()
                }
        } else {
            binding.tvSave.visibility = View.GONE
        }
    }

    /**
     * Logs registration completion for the user's link type, then builds a message naming every
     * chosen celeb.
     */
    private fun singUpCompletePopup(me: UserMe) {
        AnalyticsMgr.registrationComplete(me.linkType)

        val names = binding.flexboxSelectedItem.children.map {
            (it.tag as Celeb).name
        }.toList()

        // The message resource is chosen by chip count: 1 and 2 have their own resources, and
        // anything else uses the three-name form. clickAction caps the chips at 3.
        val message = when (binding.flexboxSelectedItem.childCount) {
            1 -> {
                getString(
                    R.string.registration_success_body1,
                    me.nickname,
                    names[0]
                )
            }
            2 -> {
                getString(
                    R.string.registration_success_body2,
                    me.nickname,
                    names[0],
                    names[1]
                )
            }
            else -> {
                getString(
                    R.string.registration_success_body3,
                    me.nickname,
                    names[0],
                    names[1],
                    names[2]
                )
            }
        }
        MsgDlg
            .instance(message, getString(R.string.registration_success_title))
            .screenName("signup_complete")
            .positiveListener {
                finish()
            }
            .exPopup(this)
    }

    /**
     * Adapter over a list whose entry 0 is the header; getPosition finds a celeb by equality with
     * indexOf.
     */
    inner class CelebAdapter(private val list: List<Celeb>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = list.size

        fun getPosition(data: Celeb) = list.indexOf(data)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is IdolViewHolder) {
                holder.bind(position, list[position])
            }
        }

        /**
         * viewType is the layout resource id returned by getItemViewType; any other value throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.item_setceleb_header -> {
                    val binding = ItemSetcelebHeaderBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    HeaderViewHolder(binding)
                }
                R.layout.item_setceleb -> {
                    val binding = ItemSetcelebBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    IdolViewHolder(binding)
                }
                else -> throw RuntimeException("CelebAdapter invalid type item in onCreateViewHolder")
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) {
                R.layout.item_setceleb_header
            } else {
                R.layout.item_setceleb
            }
        }

        inner class IdolViewHolder(private val itemBinding: ItemSetcelebBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            /**
             * Loads a circle-cropped image through GlideUtil. Selected celebs get the highlight
             * background and a bold name, and others are reset, because views are recycled. The
             * click handler captures this position for the later notifyItemChanged.
             */
            fun bind(position: Int, data: Celeb) {
                GlideUtil.circleCrop(itemBinding.root, itemBinding.ivProfile, data.imgUrl)
                if (isSelectedItem(data)) {
                    itemBinding.layoutProfile.setBackgroundResource(R.drawable.setceleb_bg_item_select)
                    itemBinding.tvName.exSetTypeface(Typeface.BOLD)
                } else {
                    itemBinding.layoutProfile.background = null
                    itemBinding.tvName.exSetTypeface(Typeface.NORMAL)
                }
                itemBinding.tvName.text = data.name
                // Popularity is shown with comma grouping through exToCommaText.
                itemBinding.tvCeleb.text = data.popularity.exToCommaText()
                itemBinding.root.exSetOnSingleClickListener {
                    clickAction(position, data)
                }
            }
        }

        inner class HeaderViewHolder(private val itemBinding: ItemSetcelebHeaderBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(position: Int, data: Celeb) {
            }
        }
    }
}
