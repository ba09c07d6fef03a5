/*
 * Supplies the lazy map key for KeyModule's entry as TemplateViewModel's fully qualified name,
 * plus a TemplateViewModel-typed field marked KeepFieldType that ties the string to the class.
 */
package com.soldelor.celebchamp.ui.test.template;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TemplateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.test.template.TemplateViewModel";

  @KeepFieldType
  static TemplateViewModel keepFieldType;
}
