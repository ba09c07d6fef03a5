package com.soldelor.celebchamp.ext;

import kotlin.jvm.functions.Function2;

// Two-argument (Integer, Float) callback used by the image upload coroutine.
public final class ExImageUploadCallback2 implements Function2 {
    public ExImageUploadCallback2() {}

    @Override
    public final Object invoke(Object index, Object progress) {
        // Unchecked casts: arguments other than an Integer and a Float throw ClassCastException.
        return ViewModelKt$exImageUpload$1.handleProgress((Integer) index, (Float) progress);
    }

    public ExImageUploadCallback2(int ignored) {}
}
