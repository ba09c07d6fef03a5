package com.soldelor.celebchamp.ext;

import kotlin.jvm.functions.Function1;

// Single-argument callback used by the image upload coroutine.
public final class ExImageUploadCallback1 implements Function1 {
    public ExImageUploadCallback1() {}

    @Override
    public final Object invoke(Object result) {
        // Raw Function1: the untyped result goes straight to handleResult, and its return value is
        // passed back unchanged.
        return ViewModelKt$exImageUpload$1.handleResult(result);
    }

    public ExImageUploadCallback1(int ignored) {}
}
