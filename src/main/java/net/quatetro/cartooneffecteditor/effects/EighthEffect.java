/*
 * Cartoon settings: four levels per channel, outlines beyond 24 brightness steps, green and blue
 * dimmed.
 */
package net.quatetro.cartooneffecteditor.effects;

public class EighthEffect extends ImageEffect {
    public EighthEffect(android.content.Context context) {
        super(4, 24, 0xFFE0B0);
    }
}
