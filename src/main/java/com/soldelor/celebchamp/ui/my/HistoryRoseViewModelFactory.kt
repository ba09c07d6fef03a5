/*
 * Lets a ViewModelProvider build HistoryRoseViewModel with the method string this factory holds;
 * any other requested class throws IllegalArgumentException.
 */
package com.soldelor.celebchamp.ui.my

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HistoryRoseViewModelFactory(private val method: String): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HistoryRoseViewModel::class.java)) {
            return HistoryRoseViewModel(method) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
