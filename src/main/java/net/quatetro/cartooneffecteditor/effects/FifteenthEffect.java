/*
 * Cartoon settings: eight levels per channel, outlines beyond 16 brightness steps, colours
 * untinted.
 */
package net.quatetro.cartooneffecteditor.effects;

public class FifteenthEffect extends ImageEffect {
    public FifteenthEffect() {
        super(8, 16, 0xFFFFFF);
    }
}
