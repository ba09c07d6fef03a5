/*
 * Inflates sample_view into this LinearLayout and keeps its tvTitle view so setTitle can replace
 * the displayed text.
 */
package com.soldelor.celebchamp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.soldelor.celebchamp.R

/**
 * SAMPLE 위젯
 */
class SampleWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvTitle: TextView

    init {
        // Passing this as root attaches the layout's views here, so tvTitle is found among the new
        // children.
        LayoutInflater.from(context).inflate(R.layout.sample_view, this).run {
            tvTitle = this.findViewById<TextView>(R.id.tvTitle)
        }
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }
}
