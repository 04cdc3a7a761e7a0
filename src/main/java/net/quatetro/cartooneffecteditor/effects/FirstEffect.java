/*
 * Cartoon settings: four levels per channel, outlines beyond 24 brightness steps, colours
 * untinted.
 */
package net.quatetro.cartooneffecteditor.effects;

public class FirstEffect extends ImageEffect {
    public FirstEffect(android.content.Context context) {
        super(4, 24, 0xFFFFFF);
    }
}
