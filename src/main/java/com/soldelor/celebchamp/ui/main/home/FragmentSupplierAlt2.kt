/*
 * Holds one Fragment and hands back that same instance each time it is invoked.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.fragment.app.Fragment

class FragmentSupplierAlt2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
