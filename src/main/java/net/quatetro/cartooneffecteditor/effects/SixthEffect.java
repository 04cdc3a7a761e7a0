/*
 * Cartoon settings: four levels per channel, outlines beyond 48 brightness steps, colours
 * untinted.
 */
package net.quatetro.cartooneffecteditor.effects;

public class SixthEffect extends ImageEffect {
    public SixthEffect(android.content.Context context) {
        super(4, 48, 0xFFFFFF);
    }
}
