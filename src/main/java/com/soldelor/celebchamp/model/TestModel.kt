/*
 * A simple name-and-age record; @Parcelize generates its Parcelable implementation.
 */
package com.soldelor.celebchamp.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TestModel(val name: String, val age: Int) : Parcelable
