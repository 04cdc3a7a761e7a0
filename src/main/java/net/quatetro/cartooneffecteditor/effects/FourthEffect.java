/*
 * Cartoon settings: five levels per channel, outlines beyond 16 brightness steps, colours
 * untinted.
 */
package net.quatetro.cartooneffecteditor.effects;

public class FourthEffect extends ImageEffect {
    public FourthEffect(android.content.Context context) {
        super(5, 16, 0xFFFFFF);
    }
}
