/*
 * Carries a list of celeb id strings for a selection request.
 */
package com.soldelor.celebchamp.model.misc

data class SetCelebReq (
    val celebIds : List<String>
)
