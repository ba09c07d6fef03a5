/*
 * Returns every input unchanged, null included, acting as a pass-through CheckedFunction whose
 * apply never throws.
 */
package app.video.identity;

import com.smaato.sdk.video.fi.CheckedFunction;

public final class IdentityCheckedFunction implements CheckedFunction {
    public IdentityCheckedFunction() {
    }

    @Override // com.smaato.sdk.video.fi.CheckedFunction
    public final Object apply(Object obj) {
        return obj;
    }

    public IdentityCheckedFunction(int i) {
    }
}
