/*
 * Cartoon settings: three levels per channel, outlines beyond 56 brightness steps, colours
 * untinted.
 */
package net.quatetro.cartooneffecteditor.effects;

public class SixteenthEffect extends ImageEffect {
    public SixteenthEffect(android.content.Context context) {
        super(3, 56, 0xFFFFFF);
    }
}
