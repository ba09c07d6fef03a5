/*
 * A function that returns, on every call, the same fragment it was constructed with.
 */
package com.soldelor.celebchamp.ui.main.chart

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentSupplier4(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
