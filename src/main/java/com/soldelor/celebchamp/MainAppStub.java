/*
 * An empty final class with no members, holding no state and defining no behaviour.
 */
package com.soldelor.celebchamp;

public final class MainAppStub {
}
