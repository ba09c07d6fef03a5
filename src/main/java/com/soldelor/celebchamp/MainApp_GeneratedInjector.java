/*
 * Hilt entry point installed in the singleton component, letting the application object receive
 * its field injections through injectMainApp.
 */
package com.soldelor.celebchamp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = MainApp.class
)
@InstallIn({SingletonComponent.class})
public interface MainApp_GeneratedInjector {
  void injectMainApp(MainApp mainApp);
}
