/*
 * Declares a single operation that takes each event as a no-argument callback, plus a Companion
 * singleton reachable through the interface.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations decide how incoming event callbacks are handled.
 */
public interface MultipleEventsCutter {
    // The qualified access reads the nested class's static instance.
    @NotNull
    Companion Companion = MultipleEventsCutter.Companion.$$INSTANCE;

    void processEvent(@NotNull Function0<Unit> event);

    public static final class Companion {
        /**
         * Created once when the nested class initializes.
         */
        static final Companion $$INSTANCE = new Companion();

        /**
         * Private, so the static instance is the only one.
         */
        private Companion() {
        }
    }

}
