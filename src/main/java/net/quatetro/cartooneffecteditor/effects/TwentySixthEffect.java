/*
 * Cartoon settings: five levels, outlines beyond 64 brightness steps, red scaled by 128/255.
 */
package net.quatetro.cartooneffecteditor.effects;

public class TwentySixthEffect extends ImageEffect {
    public TwentySixthEffect(android.content.Context context) {
        super(5, 64, 0x80FFFF);
    }
}
