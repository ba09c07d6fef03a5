// Stand-in for the Adiscope SDK's offerwall screen base (not served).
package com.fendabex.adiscope.core.offerwallv2.ui.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity<VM> : AppCompatActivity() {
    /** A screen that keeps its view model in a property of the same name does not override this. */
    open fun getViewModel(): VM? = null

    open fun setupToolbar() {}
}
