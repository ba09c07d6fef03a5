// Stand-in for the Adiscope SDK's sponsorship validation result (not served).
package com.fendabex.adiscope.core.model

class SponsorshipValidateItem(val isValid: Boolean, val errorCode: Int)
