/*
 * Provides a tab button that inflates its layout into this ConstraintLayout and keeps that
 * layout's checkbox icon and label; callers fill them through initialize and set the icon's
 * checked look through check2.
 */
package com.soldelor.celebchamp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.Logger

class MainTabButton @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) :
	ConstraintLayout(context, attrs, defStyleAttr) {
	
	private val chkIcon : AppCompatCheckBox
	private val tvName : TextView
	
	
	init {
		val view = LayoutInflater.from(context).inflate(R.layout.view_main_tab_button, this)
		chkIcon = view.findViewById<AppCompatCheckBox>(R.id.checkIcon)
		tvName = view.findViewById<TextView>(R.id.tvName)
	
		// This listener only logs, so tapping the button changes nothing visible; the checked
		// state comes only from check2.
		view.exSetOnSingleClickListener {
			Logger.log("click tab button")
		}
	}
	
	fun check2(checked : Boolean) {
		chkIcon.isChecked = checked
	}
	
	fun initialize(drawableRes : Int, name : String) {
		chkIcon.setButtonDrawable(drawableRes)
		tvName.text = name
	}
	
}
