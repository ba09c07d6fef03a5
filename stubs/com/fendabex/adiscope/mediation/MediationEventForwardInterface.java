// Stand-in for the Adiscope SDK's mediation forwarder marker (not served).
package com.fendabex.adiscope.mediation;

public interface MediationEventForwardInterface {
}
