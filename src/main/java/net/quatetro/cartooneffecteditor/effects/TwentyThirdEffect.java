/*
 * Cartoon settings: eight levels per channel, outlines beyond 40 brightness steps, red and blue
 * dimmed.
 */
package net.quatetro.cartooneffecteditor.effects;

public class TwentyThirdEffect extends ImageEffect {
    public TwentyThirdEffect() {
        super(8, 40, 0xB0FFB0);
    }
}
