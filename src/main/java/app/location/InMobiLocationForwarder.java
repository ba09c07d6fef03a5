/*
 * Passes each Location it receives straight to InMobiAdapter's static method and keeps no state of
 * its own.
 */
package app.location;

import android.location.Location;

import com.fyber.fairbid.dh;
import com.fyber.fairbid.sdk.mediation.adapter.inmobi.InMobiAdapter;

public final class InMobiLocationForwarder implements dh {
    public InMobiLocationForwarder() {
    }

    public final void a(Location location) {
        InMobiAdapter.a(location);
    }

    public InMobiLocationForwarder(int i) {
    }
}
