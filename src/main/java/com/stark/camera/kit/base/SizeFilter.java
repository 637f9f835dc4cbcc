/*
 * Camera size filter: a size passes only when ShootActivity.isWidthMatch accepts it against the
 * width fixed at construction.
 */
package com.stark.camera.kit.base;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.activity.ShootActivity;

public class SizeFilter implements SizeSelectors.Filter
{
    /**
     * Set once per filter, so every size checked is compared with this same width.
     */
    private final int width;

    // type 3: ShootActivity, the only screen served.
    public SizeFilter(int width, int type)
    {
        this.width = width;
    }

    @Override
    public boolean accepts(Size size)
    {
        return ShootActivity.isWidthMatch(width, size);
    }
}
