/*
 * Fills a rose balance panel with the total, paid and free amounts. After the next layout pass, it
 * picks a one-line layout, a two-line layout or an empty-state layout. updateRoseAccount sets the
 * texts and default visibilities and registers a one-shot pre-draw listener, which reads the
 * measured line counts and adjusts the layouts before drawing. The view type chooses which empty
 * layout is shown, and a companion counter is shared by all instances.
 */
package com.soldelor.celebchamp.ui.common

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.model.my.RoseAmount
import kotlin.math.max

class RoseAmountMgr(
    val view: View,
    val viewType: ViewType
) {
    enum class ViewType {
        CHARGE,
        MY_INFO
    }

    /**
     * Every lookup uses !!, so construction throws unless the view contains all ten ids.
     */
    private var tvRoseTotal: TextView = view.findViewById<TextView>(R.id.tvRoseTotal)!!
    private var tvPaidRose: TextView = view.findViewById<TextView>(R.id.tvPaidRose)!!
    private var tvPaidRose2: TextView = view.findViewById<TextView>(R.id.tvPaidRose2)!!
    private var tvFreeRose: TextView = view.findViewById<TextView>(R.id.tvFreeRose)!!
    private var tvFreeRose2: TextView = view.findViewById<TextView>(R.id.tvFreeRose2)!!

    private var layoutOneLine: LinearLayout = view.findViewById<LinearLayout>(R.id.layoutOneLine)!!
    private var layoutTwoLine: LinearLayout = view.findViewById<LinearLayout>(R.id.layoutTwoLine)!!
    private var layoutNotEmptyRose: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.layoutNotEmptyRose)!!
    private var layoutChargeEmptyRose: LinearLayout = view.findViewById<LinearLayout>(R.id.layoutChargeEmptyRose)!!
    private var layoutMyInfoEmptyRose: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.layoutMyInfoEmptyRose)!!

    fun lineCountRegister() {
        view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    private val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // A total of "0", or a blank total, gives 0, which is the empty case. Otherwise the
            // larger line count wins: for example, paid on 1 line and free wrapped to 2 gives 2.
            // If a text has no layout yet, the NullPointerException falls back to the shared
            // purchaseLineCount, whose default of -1 matches neither branch below.
            val lineCount = try {
                if (tvRoseTotal.text != "0" && !tvRoseTotal.text.isNullOrBlank()) {
                    max(tvPaidRose.layout.lineCount, tvFreeRose.layout.lineCount)
                } else {
                    0
                }
            } catch (e: NullPointerException) {
                purchaseLineCount
            }

            if (lineCount > 1) {
                // For CHARGE, the shared value alternates on each multi-line pass: -1 becomes 2,
                // and 2 becomes -1.
                if (viewType == ViewType.CHARGE && purchaseLineCount == -1) {
                    purchaseLineCount = 2
                } else if (viewType == ViewType.CHARGE) {
                    if (purchaseLineCount != -1) {
                        purchaseLineCount = -1
                    }
                }
                layoutOneLine.visibility = View.GONE
                layoutTwoLine.visibility = View.VISIBLE
                // The two-line layout has its own text views, so the current amounts are copied
                // into them.
                tvPaidRose2.text = tvPaidRose.text
                tvFreeRose2.text = tvFreeRose.text
            } else {
                if (lineCount == 0) {
                    if (viewType == ViewType.CHARGE) {
                        layoutChargeEmptyRose.visibility = View.VISIBLE
                    } else {
                        layoutMyInfoEmptyRose.visibility = View.VISIBLE
                    }
                    layoutNotEmptyRose.visibility = View.GONE
                }
            }

            // Removing itself limits the check to one pass per registration, and returning true
            // lets the frame draw.
            view.viewTreeObserver.removeOnPreDrawListener(this)
            return true
        }
    }

    fun updateRoseAccount(roseAmount: RoseAmount?) {
        lineCountRegister()
        val totalAmount = (roseAmount?.paidAmount ?: 0L) + (roseAmount?.freeAmount ?: 0L)

        // A zero total skips the visibility resets below, leaving the pre-draw check to show the
        // empty layout.
        if (totalAmount == 0L) {
            // 값 변화가 있을때만 갱신
            if (totalAmount.exToCommaText() != tvRoseTotal.text.toString()) {
                tvRoseTotal.text = totalAmount.exToCommaText()
            }
            return
        }

        layoutNotEmptyRose.visibility = View.VISIBLE
        layoutMyInfoEmptyRose.visibility = View.GONE
        layoutChargeEmptyRose.visibility = View.GONE
        layoutTwoLine.visibility = View.GONE
        layoutOneLine.visibility = View.VISIBLE

        tvRoseTotal.text = totalAmount.exToCommaText()
        tvPaidRose.text = (roseAmount?.paidAmount ?: 0L).exToCommaText()
        tvFreeRose.text = (roseAmount?.freeAmount ?: 0L).exToCommaText()
    }

    companion object {
        var purchaseLineCount: Int = -1
    }
}
