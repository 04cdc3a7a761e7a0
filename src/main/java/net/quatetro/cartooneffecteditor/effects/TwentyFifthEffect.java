/*
 * Cartoon settings: three levels per channel, outlines beyond 40 brightness steps, red and green
 * dimmed.
 */
package net.quatetro.cartooneffecteditor.effects;

public class TwentyFifthEffect extends ImageEffect {
    public TwentyFifthEffect(android.content.Context context) {
        super(3, 40, 0xE0B0FF);
    }
}
