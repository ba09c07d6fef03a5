/*
 * Function object returning the same Fragment instance on every call.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.fragment.app.Fragment

class FragmentSupplierAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
