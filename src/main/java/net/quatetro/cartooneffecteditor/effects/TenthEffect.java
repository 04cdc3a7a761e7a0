/*
 * Cartoon settings: four levels per channel, outlines beyond 24 brightness steps, red and green
 * dimmed.
 */
package net.quatetro.cartooneffecteditor.effects;

public class TenthEffect extends ImageEffect {
    public TenthEffect(android.content.Context context) {
        super(4, 24, 0xB0D0FF);
    }
}
