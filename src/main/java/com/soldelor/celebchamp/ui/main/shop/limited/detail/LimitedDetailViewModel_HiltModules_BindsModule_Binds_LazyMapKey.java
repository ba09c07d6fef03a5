/*
 * lazyClassKeyName holds LimitedDetailViewModel's full class name as the key for BindsModule's
 * binding. keepFieldType refers to that same type, so the string must match the class it names.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LimitedDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    static LimitedDetailViewModel keepFieldType;
    public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.main.shop.limited.detail.LimitedDetailViewModel";
}
