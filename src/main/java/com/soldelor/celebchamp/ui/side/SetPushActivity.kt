package com.soldelor.celebchamp.ui.side

import A4.d_2

import B9.SetPushBinding

import I9.BaseActivity

import J9.q_2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox

import com.soldelor.celebchamp.widget.PageTitleView

import ga.P_2
import ga.X_2

import l1.T_2

/**
 * Push settings screen; it shows the two option boxes or, when notifications are not allowed, a
 * layout leading to system settings.
 */
class SetPushActivity : BaseActivity() {
    override val screenName: String = "manage_alarms"

    private val viewModel : X_2 by viewModels()

    private lateinit var binding: SetPushBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(2131558447, null, false)
        // Each required view must exist; a missing one throws with its resource name instead of
        // failing later.
        val firstCheckBox = D7.a_2.p(2131362052, view) as AppCompatCheckBox?
            ?: throw missingView(view, 2131362052)
        val secondCheckBox = D7.a_2.p(2131362054, view) as AppCompatCheckBox?
            ?: throw missingView(view, 2131362054)
        val enabledLayout = D7.a_2.p(2131362461, view) as LinearLayout?
            ?: throw missingView(view, 2131362461)
        val disabledLayout = D7.a_2.p(2131362462, view) as LinearLayout?
            ?: throw missingView(view, 2131362462)
        val pageTitleView = D7.a_2.p(2131363628, view) as PageTitleView?
            ?: throw missingView(view, 2131363628)
        val rootLayout = view as LinearLayout

        val newBinding = SetPushBinding(0)
        newBinding.firstCheckBox = firstCheckBox
        newBinding.secondCheckBox = secondCheckBox
        newBinding.enabledLayout = enabledLayout
        newBinding.disabledLayout = disabledLayout
        newBinding.pageTitleView = pageTitleView
        binding = newBinding

        setContentView(rootLayout)

        binding.pageTitleView.c(2131951707, showBack = true)

        // P_2 gets a different second argument per box (0 here, 1 for the first box); keep the
        // pairing when editing.
        binding.secondCheckBox.setOnCheckedChangeListener(P_2(this, 0))

        binding.firstCheckBox.setOnCheckedChangeListener(P_2(this, 1))

        d_2.G(binding.disabledLayout) {
            val rIntent = Intent()
            rIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A "package:" URI for this app so the settings page opens on its own details.
            val uri = Uri.fromParts("package", packageName, null)
            rIntent.data = uri
            startActivity(rIntent)
        }

        // Any nonzero value checks the box and 0 unchecks it. Setting isChecked also invokes the
        // P_2 listener when the state changes.
        viewModel.c.d(this, q_2(16) {
            binding.firstCheckBox.isChecked = when(it) {
                0 -> false
                else -> true
            }

        })
        viewModel.b.d(this, q_2(16) {
            binding.secondCheckBox.isChecked = when(it) {
                0 -> false
                else -> true
            }

        })

        // Called after both observers are registered so the first values reach the boxes.
        viewModel.e()
    }

    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))


    /**
     * Checked on every resume so the layout updates after returning from system settings.
     */
    override fun onResume() {
        super.onResume()

        // The push options are only shown while notifications are allowed for the app
        if(T_2(this).a()) {
            binding.disabledLayout.visibility = View.GONE
            binding.enabledLayout.visibility = View.VISIBLE

            // Reloads the values, as they may have changed while away.
            viewModel.e()
        } else {
            binding.disabledLayout.visibility = View.VISIBLE
            binding.enabledLayout.visibility = View.GONE
        }


    }
}
