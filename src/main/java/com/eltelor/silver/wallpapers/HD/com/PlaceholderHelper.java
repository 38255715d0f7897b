/*
 * Empty final class with no members, holding no state or behaviour.
 */
package com.eltelor.silver.wallpapers.HD.com;

public final class PlaceholderHelper  {
}
