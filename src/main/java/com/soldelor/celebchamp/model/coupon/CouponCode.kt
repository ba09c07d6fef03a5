/*
 * Wraps one coupon code string, which is empty when no value is passed.
 */
package com.soldelor.celebchamp.model.coupon

data class CouponCode(val couponCode: String = "")
