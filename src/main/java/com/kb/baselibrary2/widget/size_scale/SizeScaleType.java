/*
 * Selects which side drives the other in the scaling views' setScaleType.
 */
package com.kb.baselibrary2.widget.size_scale;

public enum SizeScaleType {
    WIDTH, HEIGHT
}
