/*
 * Shows a sample screen that requests health data through its view model and reflects each loading
 * state. After the layout is bound and the list spaced, an observer maps Packing states to the UI:
 * Progress shows the progress indicator, Suc hides it and toasts the data, and Fail hides it and
 * opens the common error dialog. fetchHealth runs on every onCreate, including after recreation.
 */
package com.soldelor.celebchamp.ui.sample

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.SampleActivityBinding
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.widget.PageTitleView
import com.soldelor.celebchamp.widget.RecyclerViewDecoration

class SampleActivity : BaseActivity() {

    private lateinit var binding: SampleActivityBinding
    /**
     * Scoped to this activity by viewModels, so it outlives configuration changes.
     */
    private val viewModel: SampleViewModel by viewModels()

    // the result code is read but not acted on
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            activityResult.resultCode
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding is lateinit, so it must be assigned here before any view below is used.
        binding = SampleActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPageTitle.initialize("title", true)

        binding.recyclerContent.addItemDecoration(RecyclerViewDecoration(spaceHeight = resources.getDimensionPixelSize(R.dimen.list_item_interval)))

        // The observer is lifecycle-bound: values arrive only while the activity is started, and
        // it is removed on destroy.
        viewModel.liveData.observe(this, Observer {
            Logger.log("viewModel observe :$it")

            when (it) {
                is Packing.Progress -> {
                    showProgress()
                }
                is Packing.Suc -> {
                    showProgress(false)
                    ToastEx.show("suc : " + it.data)
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(this@SampleActivity, it.throwable)
                }
            }
        })

        viewModel.fetchHealth()
    }
}
