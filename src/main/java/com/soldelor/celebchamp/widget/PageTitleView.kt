/*
 * Builds a screen title bar by inflating view_page_title into this LinearLayout and exposing its
 * back arrow, title, text action, image action and share button. The initialize overloads set the
 * title and toggle visibility. The setters store callbacks that the click handlers wired in init
 * read at tap time, so callbacks may be set at any point after construction. Without a stored
 * callback, the back arrow and both action views finish the hosting Activity, while the share
 * button does nothing.
 */
package com.soldelor.celebchamp.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener

/**
 * 전면 화면 스타일의 타이틀 뷰
 */
class PageTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val ivBackArrow: ImageView
    private val tvTitle: TextView
    val tvAction: TextView
    val ivAction: AppCompatImageView
    val shareButton: LinearLayout
    val actionText: TextView
        get() = tvAction

    private var backArrowClickListener: (() -> Unit)? = null
    private var actionTextClickListener: (() -> Unit)? = null
    private var actionImageClickListener: (() -> Unit)? = null
    private var actionShareButtonClickListener: (() -> Unit)? = null

    init {
        // Inflating with this as root attaches the layout's views here, so the vals are assigned
        // from the new hierarchy during construction.
        LayoutInflater.from(context).inflate(R.layout.view_page_title, this).run {
            ivBackArrow = findViewById<ImageView>(R.id.ivBackArrow)
            tvTitle = findViewById<TextView>(R.id.tvTitle)
            tvAction = findViewById<TextView>(R.id.tvAction)
            ivAction = findViewById<AppCompatImageView>(R.id.ivAction)
            shareButton = findViewById<LinearLayout>(R.id.shareButton)
        }

        ivBackArrow.exSetOnSingleClickListener {
            // invoke returns Unit, never null, so the elvis branch runs only when no listener is
            // stored; if no Activity is found either, the tap has no effect.
            backArrowClickListener?.invoke() ?: getActivity()?.finish()
        }

        tvAction.exSetOnSingleClickListener {
            actionTextClickListener?.invoke() ?: getActivity()?.finish()
        }

        ivAction.exSetOnSingleClickListener {
            actionImageClickListener?.invoke() ?: getActivity()?.finish()
        }

        shareButton.exSetOnSingleClickListener {
            actionShareButtonClickListener?.invoke()
        }
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it meets an Activity, and returns
     * null once a context is not a wrapper.
     */
    fun View.getActivity(): Activity? {
        var context = this.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * A null flag leaves that view's current visibility unchanged; true shows it, and false
     * removes it from layout with GONE. For example, initialize("Home") only replaces the title
     * text.
     */
    fun initialize(title: String, showBackArrow: Boolean? = null, showActionText: Boolean? = null) {
        tvTitle.text = title

        showBackArrow?.let {
            ivBackArrow.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        showActionText?.let {
            tvAction.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun initialize(resId: Int, showBackArrow: Boolean? = null, showActionText: Boolean? = null) {
        val title = context.getString(resId)
        initialize(title, showBackArrow, showActionText)
    }

    fun initializeWithActionText(title: String, actionText: String) {
        tvAction.text = actionText
        initialize(title, false, true)
    }

    /**
     * Passes false for the action text, so the share button takes its place; no initializer hides
     * the share button again.
     */
    fun initializeWithShareButton(title: String, showBackArrow: Boolean? = null) {
        initialize(title, showBackArrow, false)
        shareButton.visibility = View.VISIBLE
    }

    /**
     * Hides the text action and stores listener, which replaces finishing the Activity on image
     * taps.
     */
    fun setImageAction(@DrawableRes resId: Int, listener: () -> Unit) {
        tvAction.visibility = View.GONE
        ivAction.visibility = View.VISIBLE
        ivAction.setImageResource(resId)
        this.actionImageClickListener = listener
    }

    fun setBackArrowClickListener(listener: () -> Unit) {
        this.backArrowClickListener = listener
    }

    fun setActionTextClickListener(listener: () -> Unit) {
        this.actionTextClickListener = listener
    }

    fun setActionPrimaryColor() {
        tvAction.setTextColor(ContextCompat.getColorStateList(context, R.color.all_clr_title_primary_action_text))
    }

    fun setActionShareButtonClickListener(listener: () -> Unit) {
        this.actionShareButtonClickListener = listener
    }
}
