// Stand-in for the Tapjoy SDK's log levels (not served).
package com.tapjoy;

public enum TJLogLevel {
    ERROR, WARNING, INFO, DEBUG
}
