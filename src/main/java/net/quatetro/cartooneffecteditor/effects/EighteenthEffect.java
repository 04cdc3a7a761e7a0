/*
 * Cartoon settings: four levels per channel, outlines beyond 64 brightness steps, green and blue
 * dimmed.
 */
package net.quatetro.cartooneffecteditor.effects;

public class EighteenthEffect extends ImageEffect {
    public EighteenthEffect(android.content.Context context) {
        super(4, 64, 0xFFC0E0);
    }
}
