/*
 * Exposes a fixed fragment reference through the function type.
 */
package com.soldelor.celebchamp.ui.vote

import androidx.fragment.app.Fragment

class SecondFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
