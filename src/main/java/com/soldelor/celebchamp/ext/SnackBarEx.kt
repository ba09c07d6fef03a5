/*
 * Builds and immediately shows a Material Snackbar restyled as a compact pill. The Snackbar is
 * centered at the bottom, 32 dp plus an optional extra offset above the parent's edge. Every
 * optional color, background and size falls back to an app resource or a default. The message and
 * action views are found by their Material ids and restyled in place, and the action button is
 * added only when actionText is non-null.
 */
package com.soldelor.celebchamp.ext

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.soldelor.celebchamp.R

class SnackBarEx {
    companion object {
        fun showSnackBar(
            parentView: View,
            anchorView: View? = null, // 지정한 뷰의 위쪽으로 스낵바 표시
            // 알림 메시지
            message: String,
            animationMode: Int = BaseTransientBottomBar.ANIMATION_MODE_FADE,  // ANIMATION_MODE_SLIDE, ANIMATION_MODE_FADE
            backgroundDrawable: Drawable? = null,
            @ColorInt
            backgroundColorId: Int? = null,
            @ColorInt
            textColorId: Int? = null,
            textSize: Float = 15f, // sp 사이즈 그대로 기입 (DP사용안됨)
            // 액션 버튼
            actionText: String? = null,
            @ColorInt
            actionTextColorId: Int? = null,
            bottomOffsetDp: Float = 0f, // 기본 32dp 에 더해지는 추가 offset
            onActionClick: (() -> Unit)? = null,
            duration: Int = Snackbar.LENGTH_SHORT
        ) {
            // 초기화
            val context = parentView.context
            // make() searches from parentView for a suitable parent layout, so parentView must be
            // attached to a window hierarchy.
            val snackbar = Snackbar.make(parentView, message, duration)
            snackbar.animationMode = animationMode
            anchorView?.let { snackbar.anchorView = it }
            // backgroundColorId expects a resolved color int, not a resource id, despite its name.
            snackbar.setBackgroundTint(backgroundColorId ?: ContextCompat.getColor(context, R.color.bluegray_070))

            // layout 설정
            val snackbarView = snackbar.view
            // This replaces the view's background drawable. When no drawable is passed, the app's
            // rounded background is used.
            snackbarView.background =
                backgroundDrawable ?: ContextCompat.getDrawable(context, R.drawable.snackbar_bg_round_18)

            // layout을 wrap_content로 변경하고 하단 중앙에 위치 (밑에서부터 32dp + offset 거리)
            val snackbarAwareLayoutParam =
                snackbar.view.layoutParams as FrameLayout.LayoutParams
            // Wrap content lets the bar shrink to fit its text instead of spanning the parent's
            // width.
            snackbarView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            snackbarView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            snackbarAwareLayoutParam.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            snackbarAwareLayoutParam.setMargins(
                snackbarAwareLayoutParam.leftMargin,
                snackbarAwareLayoutParam.topMargin,
                snackbarAwareLayoutParam.rightMargin,
                bottomOffsetDp.exDpToPx() + 32f.exDpToPx()
            )
            // Reassigning the params applies the gravity and margin changes to the view.
            snackbarView.layoutParams = snackbarAwareLayoutParam

            // 텍스트 설정
            snackbar.setTextColor(textColorId ?: ContextCompat.getColor(context, R.color.white))
            snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
                // The right padding is zero when an action exists, so the message sits next to the
                // action button, which adds its own 8 dp on the right.
                setPadding(8f.exDpToPx(), 16f.exDpToPx(), if (actionText != null) 0 else 8f.exDpToPx(), 16f.exDpToPx())

                // Typeface.create with a numeric weight exists only from API 28, so older devices
                // fall back to exSetTypeface.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(
                        ResourcesCompat.getFont(context, R.font.spoqa_han_sans_neo_font),
                        400, // WEIGHT
                        false
                    )
                } else {
                    exSetTypeface(0)
                }

                // The textSize argument is applied in sp.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                letterSpacing = -0.01.toFloat()
                includeFontPadding = false
            }

            // 버튼 표시
            if (actionText != null) {
                snackbar.setActionTextColor(actionTextColorId ?: ContextCompat.getColor(context, R.color.primary_030))
                // The click handler only forwards to onActionClick, so a null callback leaves a
                // button that does nothing when tapped.
                snackbar.setAction(actionText) { onActionClick?.invoke() }

                snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).apply {
                    setPadding(0, 0, 8f.exDpToPx(), 0)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        typeface = Typeface.create(
                            ResourcesCompat.getFont(context, R.font.spoqa_han_sans_neo_font),
                            500, // WEIGHT
                            false
                        )
                    } else {
                        exSetTypeface(0)
                    }

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    letterSpacing = -0.01.toFloat()
                    includeFontPadding = false
                }
            }

            snackbar.show()
        }
    }
}
