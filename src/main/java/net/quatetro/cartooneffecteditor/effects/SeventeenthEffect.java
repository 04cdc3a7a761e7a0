/*
 * Cartoon settings: two levels per channel, outlines beyond 16 brightness steps, red scaled by
 * 128/255.
 */
package net.quatetro.cartooneffecteditor.effects;

public class SeventeenthEffect extends ImageEffect {
    public SeventeenthEffect(android.content.Context context) {
        super(2, 16, 0x80FFFF);
    }
}
