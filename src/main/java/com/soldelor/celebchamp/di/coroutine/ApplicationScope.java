/*
 * Qualifier that selects the application-wide CoroutineScope binding; runtime retention keeps it
 * visible to reflection.
 */
package com.soldelor.celebchamp.di.coroutine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface ApplicationScope {
}
