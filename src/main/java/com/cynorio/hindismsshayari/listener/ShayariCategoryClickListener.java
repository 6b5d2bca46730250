/*
 * Callback fired with the tapped row's adapter layout position.
 */
package com.cynorio.hindismsshayari.listener;

public interface ShayariCategoryClickListener {
    void shayariCategoryClick(int itemPos);
}
