/*
 * Error payload whose two fields Gson fills from the error_code and error_desc JSON keys through
 * @SerializedName.
 */
package com.soldelor.celebchamp.model.adjust

import com.google.gson.annotations.SerializedName

data class AdjustError (
        @SerializedName("error_code")
        val errorCode : String,

        @SerializedName("error_desc")
        val errorDesc : String
)
