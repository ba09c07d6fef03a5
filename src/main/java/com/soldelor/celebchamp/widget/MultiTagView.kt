/*
 * Shows a row of toggleable text tags held in an inner LinearLayout. Each tag's TextView stores
 * Pair(id, selected) as its view tag, and every query and clear reads selection back from those
 * tags, so no separate selection list is kept. addTagItem builds each tag using the current text
 * style and layout mode. setCheckOnOff sets the colour and updates the pair, and the click handler
 * toggles the tag and reports the change to the listener. With multiSelectable false, selecting a
 * tag first clears the others.
 */
package com.soldelor.celebchamp.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.soldelor.celebchamp.ext.exDpToPx

class MultiTagView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) :
	LinearLayout(context, attrs, defStyleAttr) {
	/**
	 * Every child must carry a Pair tag, or the casts in the queries throw.
	 */
	private val layoutContainer = LinearLayout(context)
	private var mTextTypeface = Typeface.BOLD
	private var mTextSize = 12f
	private var mItemSelectedListener : ((TextView, Boolean) -> Unit)? = null
	var multiSelectable : Boolean = true
	var balancedLayout : Boolean = false
	
	
	init {
		layoutContainer.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
		addView(layoutContainer)
	}
	
	/**
	 * Only tags added after this call get the new typeface and size; existing tags keep theirs.
	 */
	fun setTextStyle(typeface : Int, size : Float) {
		mTextTypeface = typeface
		mTextSize = size
	}
	
	// Each tag view carries Pair(id, selected) as its tag
	private fun setCheckOnOff(view : TextView, on : Boolean) {
		if (on) {
			view.setTextColor(Color.parseColor("#f40381"))
			val pair = view.tag as Pair<*, *>
			view.tag = Pair(pair.first, true)
		} else {
			view.setTextColor(Color.parseColor("#333333"))
			val pair = view.tag as Pair<*, *>
			view.tag = Pair(pair.first, false)
		}
	}
	
	fun addTagItem(name : String, tagId : Int, selected : Boolean = false, atFirst : Boolean = true) {
		// In single-select mode, a new tag that starts selected first clears the others, so at
		// most one stays selected.
		if (!multiSelectable && selected) {
			setCheckOffAll()
		}
		// Any existing tag with the same id is removed first, so adding id 5 twice leaves one tag
		// with the newer name, position and state.
		layoutContainer.children.filter {
			(it.tag as Pair<*, *>).first == tagId
		}.firstOrNull()?.let {
			layoutContainer.removeView(it)
		}
		
		val textView = TextView(context)
		textView.text = name
		
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize)
		textView.setTypeface(textView.typeface, mTextTypeface)
		textView.gravity = Gravity.CENTER
		textView.setPadding(10f.exDpToPx(), 0, 10f.exDpToPx(), 0)
		
		
		// In balanced mode tags split the width equally (weight 1) with 4dp on each side;
		// otherwise they wrap their content and get an 8dp right margin.
		val layoutParams = if (balancedLayout) {
			LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f)
		} else {
			LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
		}
		
		
		if (balancedLayout) {
			layoutParams.setMargins(4f.exDpToPx(), 0, 4f.exDpToPx(), 0)
		} else {
			layoutParams.setMargins(0, 0, 8f.exDpToPx(), 0)
		}
		textView.layoutParams = layoutParams
		
		// Set initial selected state
		textView.tag = Pair(tagId, selected)
		setCheckOnOff(textView, selected)
		
		// Set click listener
		textView.setOnClickListener {
			val tag = it.tag as Pair<*, *>
			if (tag.second == true) {
				setCheckOnOff(it as TextView, false)
				mItemSelectedListener?.invoke(textView, false)
			} else {
				if (!multiSelectable) {
					setCheckOffAll()
				}
				setCheckOnOff(it as TextView, true)
				mItemSelectedListener?.invoke(textView, true)
			}
		}
		
		// atFirst defaults to true, so tags added in order A, B, C appear as C, B, A.
		if (atFirst) {
			layoutContainer.addView(textView, 0)
		} else {
			layoutContainer.addView(textView)
		}
	}
	
	fun getCheckItemCount() : Int {
		return layoutContainer.children.filter {
			val tag = (it.tag as Pair<*, *>)
			return@filter tag.second == true
		}.count()
	}
	
	fun getCheckedIds() : List<Int> {
		
		return layoutContainer.children.filter {
			val tag = (it.tag as Pair<*, *>)
			return@filter tag.second == true
		}.map {
			val tag = (it.tag as Pair<*, *>)
			return@map tag.first as Int
		}.toList()
	}
	
	/**
	 * Returns 0 when nothing is selected, so a real id of 0 looks the same as no selection.
	 */
	fun getFirstCheckedId() : Int {
		layoutContainer.children.filter {
			val tag = (it.tag as Pair<*, *>)
			return@filter tag.second == true
		}.firstOrNull()?.let {
			val tag = (it.tag as Pair<*, *>)
			return tag.first as Int
		}
		return 0
	}
	
	fun removeAll() {
		layoutContainer.removeAllViews()
	}
	
	fun setCheckOffAll() {
		layoutContainer.children.filter {
			val tag = (it.tag as Pair<*, *>)
			return@filter tag.second == true
		}.forEach {
			setCheckOnOff(it as TextView, false)
		}
	}
	
	fun setItemSelectedListener(listener : (TextView, Boolean) -> Unit) {
		mItemSelectedListener = listener
	}
}
