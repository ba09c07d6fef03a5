/*
 * Turns an ISO 8601 duration from the YouTube API into clock text, "m:ss" without hours and
 * "h:mm:ss" with hours; days and fractional seconds are matched but dropped, and unmatched or
 * failing input yields "0:0".
 */
package com.soldelor.celebchamp.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.regex.Pattern

class YoutubeDurationParser {
  companion object {
    /*
     * YouTube API content duration parser
     * + PnDTnHnMnS
     * . P is duration designator
     * . D is day component
     * . T is time separator
     * . H is hour component
     * . M is minute component
     * . S is second component
     */
    private val PATTERN = Pattern.compile("([-+]?)P(?:([-+]?[0-9]+)D)?(T(?:([-+]?[0-9]+)H)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)(?:[.,]([0-9]{0,9}))?S)?)?", Pattern.CASE_INSENSITIVE)

    fun parse(text: String): String {
      return try {
        val matcher = PATTERN.matcher(text)
        // Group 3 is the whole time part, so a bare "PT" is rejected; "P1D" has no time part and
        // still passes, giving "0:00".
        if (matcher.matches() && "T" != matcher.group(3)) {
          var hours = matcher.group(4)
          var minutes = matcher.group(5)
          var seconds = matcher.group(6)
          if (hours.isNullOrBlank()) {
            if (minutes == null)
              minutes = "0"
            if (seconds == null)
              seconds = "0"

            // Minutes are left unpadded here: "PT4M5S" gives "4:05", while "PT1H2M" in the other
            // branch gives "1:02:00".
            if (seconds.length == 1) {
              seconds = "0${seconds}"
            }

            return String.format("%s:%s", minutes, seconds)
          } else {
            if (minutes == null)
              minutes = "00"
            if (minutes.length == 1) {
              minutes = "0${minutes}"
            }
            if (seconds == null)
              seconds = "00"
            if (seconds.length == 1) {
              seconds = "0${seconds}"
            }
            return String.format("%s:%s:%s", hours, minutes, seconds)
          }
        }
        "0:0"
      } catch (e: Throwable) {
        // Any failure is reported to Crashlytics with the source text, and the same fallback is
        // returned.
        FirebaseCrashlytics.getInstance().recordException(RuntimeException("YoutubeDurationParser error. src:${text}, exception:${e}"))
        "0:0"
      }
    }
  }
}
