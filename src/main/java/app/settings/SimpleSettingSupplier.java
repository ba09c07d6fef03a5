/*
 * Adapts SimpleSettingMgr's shared-preferences lookup to Kotlin's Function0; the object keeps no
 * cache, so every invoke() does a fresh lookup.
 */
package app.settings;

import com.soldelor.celebchamp.mgr.config.SimpleSettingMgr;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the result of SimpleSettingMgr.getSharedPrefs() on demand.
 */
public final class SimpleSettingSupplier implements Function0 {

    public SimpleSettingSupplier() {}

    public SimpleSettingSupplier(int ignored) {}

    @Override
    public Object invoke() {
        return SimpleSettingMgr.getSharedPrefs();
    }
}
