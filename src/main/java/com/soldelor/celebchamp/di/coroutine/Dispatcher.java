package com.soldelor.celebchamp.di.coroutine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface Dispatcher {
    /**
     * Picks which dispatcher binding matches, because IO and MAIN qualify different bindings.
     */
    CelebChampAppDispatchers celebChampAppDispatchers();
}
