package com.soldelor.celebchamp.ui.certificate

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

object AnnotatedStringBuilderFactory {

  // Opens a replaceable group on the composer before creating the builder
  fun newAnnotatedStringBuilder(composer: Composer, groupKey: Int, initialCapacity: Int = 16): AnnotatedString.Builder {
    // The caller must close this group with a matching endReplaceGroup once building is done.
    composer.startReplaceGroup(groupKey)
    return AnnotatedString.Builder(initialCapacity)
  }
}
