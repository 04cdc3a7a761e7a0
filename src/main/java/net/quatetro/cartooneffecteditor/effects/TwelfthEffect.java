/*
 * Cartoon settings: four levels per channel, outlines beyond 28 brightness steps, green and blue
 * dimmed.
 */
package net.quatetro.cartooneffecteditor.effects;

public class TwelfthEffect extends ImageEffect {
    public TwelfthEffect(android.content.Context context) {
        super(4, 28, 0xFFB0B0);
    }
}
