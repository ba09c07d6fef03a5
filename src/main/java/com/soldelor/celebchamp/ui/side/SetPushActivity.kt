/*
 * Shows and edits two push-notification switches, celeb and admin, backed by SetPushViewModel. The
 * view model's LiveData drives the check boxes, and toggling a box sends the matching patch call.
 * Each time the screen resumes, it checks whether the system allows notifications for the app. If
 * they are allowed, it shows the switches and reloads the settings. If not, it shows a row that
 * opens the app's system settings page. On a first launch the settings load twice, once at the end
 * of onCreate and again in onResume.
 */
package com.soldelor.celebchamp.ui.side

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings

import com.soldelor.celebchamp.databinding.ActivitySetPushBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.widget.PageTitleView

class SetPushActivity : BaseActivity() {
    /**
     * Screen name reported through the base activity.
     */
    override var screenName: String? = "manage_alarms"

    private val viewModel : SetPushViewModel by viewModels()

    private lateinit var binding: ActivitySetPushBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(2131558447, null, false)
        // Each required view is looked up before binding, and a missing one aborts creation with
        // the exception from missingView.
        val firstCheckBox = ViewBindings.findChildViewById<AppCompatCheckBox>(view, 2131362052)
            ?: throw missingView(view, 2131362052)
        val secondCheckBox = ViewBindings.findChildViewById<AppCompatCheckBox>(view, 2131362054)
            ?: throw missingView(view, 2131362054)
        val enabledLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362461)
            ?: throw missingView(view, 2131362461)
        val disabledLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362462)
            ?: throw missingView(view, 2131362462)
        val pageTitleView = ViewBindings.findChildViewById<PageTitleView>(view, 2131363628)
            ?: throw missingView(view, 2131363628)
        val rootLayout = view as LinearLayout

        binding = ActivitySetPushBinding.bind(rootLayout)

        setContentView(rootLayout)

        // Sets the title from a string resource and shows a back arrow.
        binding.viewPageTitle.initialize(2131951707, showBackArrow = true)

        // The celeb box patches the celeb flag and the admin box the admin flag; keep the pairing
        // when editing.
        binding.checkCeleb.setOnCheckedChangeListener { _, isChecked -> viewModel.patchCelebNotification(isChecked) }

        binding.checkAdmin.setOnCheckedChangeListener { _, isChecked -> viewModel.patchAdminNotification(isChecked) }

        // Opens the system details page for this package, where notifications can be turned on;
        // onResume re-checks permission on return.
        binding.layoutSetSystem.exSetOnSingleClickListener {
            val rIntent = Intent()
            rIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            rIntent.data = uri
            startActivity(rIntent)
        }

        // Any nonzero value checks the box and 0 unchecks it. Setting isChecked also invokes the
        // box's listener when the state changes.
        viewModel.adminNotification.observe(this, Observer {
            binding.checkAdmin.isChecked = when(it) {
                0 -> false
                else -> true
            }

        })
        viewModel.celebNotification.observe(this, Observer {
            binding.checkCeleb.isChecked = when(it) {
                0 -> false
                else -> true
            }

        })

        // Fetches the current flags so the observers above can set both boxes.
        viewModel.loadPushSetting()
    }

    /**
     * Only builds the exception; callers throw it.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))


    override fun onResume() {
        super.onResume()

        // The push options are only shown while notifications are allowed for the app
        if(NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding.layoutSetSystem.visibility = View.GONE
            binding.layoutSetPush.visibility = View.VISIBLE

            viewModel.loadPushSetting()
        } else {
            binding.layoutSetSystem.visibility = View.VISIBLE
            binding.layoutSetPush.visibility = View.GONE
        }


    }
}
