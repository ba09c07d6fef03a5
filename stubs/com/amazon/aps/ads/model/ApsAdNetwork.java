// Stand-in for Amazon APS's mediation network names (not served).
package com.amazon.aps.ads.model;

public enum ApsAdNetwork {
    MAX
}
