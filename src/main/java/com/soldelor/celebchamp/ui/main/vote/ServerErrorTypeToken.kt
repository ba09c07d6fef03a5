/*
 * Gives Gson the generic type for parsing server error bodies.
 */
package com.soldelor.celebchamp.ui.main.vote

import com.google.gson.reflect.TypeToken
import com.soldelor.celebchamp.model.common.ServerError

class ServerErrorTypeToken : TypeToken<ServerError>()
