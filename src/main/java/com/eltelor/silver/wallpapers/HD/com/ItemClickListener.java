/*
 * Callback that takes the position of the item the user tapped.
 */
package com.eltelor.silver.wallpapers.HD.com;

/**
 * Receives the position of a tapped list item.
 */
public interface ItemClickListener {

    void onItemClick(int index);
}
