/*
 * Records, through the AggregatedRoot annotation, the application class annotated with
 * HiltAndroidApp as a Hilt root backed by SingletonComponent; the empty class exists only to carry
 * this annotation.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.soldelor.celebchamp.MainApp",
    originatingRoot = "com.soldelor.celebchamp.MainApp",
    originatingRootPackage = "com.soldelor.celebchamp",
    originatingRootSimpleNames = "MainApp",
    rootPackage = "com.soldelor.celebchamp",
    rootSimpleNames = "MainApp",
    rootComponentPackage = "dagger.hilt.components",
    rootComponentSimpleNames = "SingletonComponent",
    rootAnnotation = HiltAndroidApp.class
)
public class _com_soldelor_celebchamp_MainApp {
}
