/*
 * Cartoon settings: two levels per channel, outlines beyond 40 brightness steps, blue scaled by
 * 128/255.
 */
package net.quatetro.cartooneffecteditor.effects;

public class ThirteenthEffect extends ImageEffect {
    public ThirteenthEffect(android.content.Context context) {
        super(2, 40, 0xFFFF80);
    }
}
