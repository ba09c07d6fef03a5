/*
 * Draws an empty square of the given size through Spacer, using change bitmasks to skip the body
 * when nothing changed and registering a lambda that re-runs it on recomposition.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public final class CelebChampSpacerKt {
    /**
     * In changed, bit 0 forces a run, bits 1-2 describe modifier and bits 4-5 describe size;
     * defaults bit 0 means no modifier was passed.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void CelebChampSpacer_rAjV9yQ(@Nullable Modifier modifier, float size, @Nullable Composer composer, int changed, int defaults) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-707065194);
        int modifierDefaulted = defaults & 1;
        if (modifierDefaulted != 0) {
            // 6 fills both modifier bits, so a defaulted modifier is never compared.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Size is compared only if the caller left its slot empty: 32 marks it changed, 16
        // unchanged.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(size) ? 32 : 16;
        }
        // Skips only when dirty & 19 equals 18; a defaulted modifier with the same size gives
        // 6|16=22, 22&19=18, skip, while a new size gives 6|32=38, 38&19=2, run.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefaulted != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-707065194, dirty, -1, "com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer (CelebChampSpacer.kt:13)");
            }
            // size_3ABfNKs sets both width and height to size.
            SpacerKt.Spacer(SizeKt.size_3ABfNKs(modifier, size), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // The scope may be null, in which case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captured after default substitution so the lambda, which needs an effectively final
            // value, restarts with the same modifier.
            Modifier finalModifier = modifier;
            endRestartGroup.updateScope((restartComposer, force) -> CelebChampSpacer_rAjV9yQ$lambda$0(finalModifier, size, changed, defaults, restartComposer, (int) force));
        }
    }

    // Re-runs the spacer when its recompose scope is invalidated.
    private static final Unit CelebChampSpacer_rAjV9yQ$lambda$0(Modifier modifier, float size, int changed, int defaults, Composer composer, int force) {
        // OR-ing 1 sets the force bit, so dirty & 19 cannot equal 18 and the re-run always
        // executes.
        CelebChampSpacer_rAjV9yQ(modifier, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
