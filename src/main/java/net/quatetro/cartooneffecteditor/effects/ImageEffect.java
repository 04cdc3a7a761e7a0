package net.quatetro.cartooneffecteditor.effects;

import project.android.imageprocessing.c.a_2;

/**
 * One effect's cartoon settings.
 */
public class ImageEffect {
    private final int levels;
    private final int threshold;
    private final int tint;

    public ImageEffect(int levels, int threshold, int tint) {
        this.levels = levels;
        this.threshold = threshold;
        this.tint = tint;
    }

    /** A new filter made from these settings. */
    public a_2 createFilter() {
        return new a_2(levels, threshold, tint);
    }
}
