/*
 * Each value spells its constant name with hyphens, for example C_CODE_0002 is "C-CODE-0002".
 * Twelve codes are defined and the numbering has gaps, such as 0008 and 0010 to 0011.
 */
package com.soldelor.celebchamp.misc;

import org.jetbrains.annotations.NotNull;

/**
 * 서버에서 내려주는 에러코드
 **/
public final class ServerCodeKt {
    @NotNull
    public static final String C_CODE_0002 = "C-CODE-0002";

    @NotNull
    public static final String C_CODE_0003 = "C-CODE-0003";

    @NotNull
    public static final String C_CODE_0004 = "C-CODE-0004";

    @NotNull
    public static final String C_CODE_0005 = "C-CODE-0005";

    @NotNull
    public static final String C_CODE_0006 = "C-CODE-0006";

    @NotNull
    public static final String C_CODE_0007 = "C-CODE-0007";

    @NotNull
    public static final String C_CODE_0009 = "C-CODE-0009";

    @NotNull
    public static final String C_CODE_0012 = "C-CODE-0012";

    @NotNull
    public static final String C_CODE_0013 = "C-CODE-0013";

    @NotNull
    public static final String C_CODE_0014 = "C-CODE-0014";

    @NotNull
    public static final String C_CODE_0017 = "C-CODE-0017";

    @NotNull
    public static final String C_CODE_0018 = "C-CODE-0018";

}
