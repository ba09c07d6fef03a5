/*
 * Wraps a fixed multi-line sample text in a shared composable lambda that hands it to LinkifyText
 * as its only argument.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.runtime.Composable

/**
 * The text is a literal rather than a string resource, so it does not change with locale. Its
 * escaped newlines split it into several lines, and the trailing spaces on some lines are part of
 * the value passed on.
 */
internal object ComposableSingletonsCelebChampLinkifyTextKt {
  // Sample notice text containing a link and an e-mail address
  val linkifyTextSample: @Composable () -> Unit = {
    LinkifyText(
        "\uc5ec\ub984\uc740 \ub05d\ub098\uac00\ub354\ub77c\ub3c4 \uc808\ub300 \ub05d\ub098\uc9c0\uc54a\ub294 \ub098\uc758 \ud32c\uc2ec,,\u2665\n9\uc6d4 \ub370\ubdd4\uae30\ub150\uc77c\uc744 \ub9de\uc774\ud55c \ub0b4 \uac00\uc218\uc5d0\uac8c \ud22c\ud45c\ud574\uc8fc\uc138\uc694 !\n\uc140\ub7fd\ucc54\ud504\uac00 \uc900\ube44\ud55c \uc544\ub08c\uc5c6\ub294 \ucd5c\uc560 \ud64d\ubcf4! \uc6b0\uc2b9\uac00\uc218\uc5d0\uac8c\ub294 \uc601\ub4f1\ud3ec \ud0c0\uc784\uc2a4\ud018\uc5b4 \uad11\uace0\uac00 \uc9c4\ud589\ub418\uba70 \uc900\uc6b0\uc2b9\uc790\uc5d0\uac8c\ub3c4 CM\ubcf4\ub4dc \uad11\uace0\uac00 \uc9d1\ud589\ub429\ub2c8\ub2e4! :)  \n\n \ud83d\udccc\uccb4\ud06c\ub9ac\uc2a4\ud2b8! \ud22c\ud45c\uae30\ud55c : ~ 8/2  \n- [\uad11\uace0\uc18c\uc7ac\uac00\uc774\ub4dc] : http://guide.example/ad \n- <E-mail> : contact@mail.example \n\u2714\ufe0f \ud22c\ud45c\ub294 \uc624\ud6c4 11\uc2dc 59\ubd84 59\ucd08\uc5d0 \ub9c8\uac10\ub429\ub2c8\ub2e4\u2714\ufe0f "
    )
  }
}
