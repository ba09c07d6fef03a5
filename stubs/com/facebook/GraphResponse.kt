// Stand-in for the Facebook SDK's GraphResponse.
package com.facebook

import org.json.JSONObject

class GraphResponse(val jsonObject: JSONObject?) {
    override fun toString(): String = "{Response: responseCode: 200, graphObject: $jsonObject, error: null}"
}
