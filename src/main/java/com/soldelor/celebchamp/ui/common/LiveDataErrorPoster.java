package com.soldelor.celebchamp.ui.common;

import androidx.lifecycle.MutableLiveData;

import com.soldelor.celebchamp.model.client.Packing;

public final class LiveDataErrorPoster {
    public static void postFailure(Throwable error, MutableLiveData mutableLiveData) {
        // setValue must run on the main thread. Each call hands observers a new Packing.Fail that
        // wraps the error.
        mutableLiveData.setValue(new Packing.Fail(error));
    }
}
