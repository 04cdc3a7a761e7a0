/*
 * Cartoon settings: five levels per channel, outlines beyond 20 brightness steps, red and green
 * dimmed.
 */
package net.quatetro.cartooneffecteditor.effects;

public class FourteenthEffect extends ImageEffect {
    public FourteenthEffect(android.content.Context context) {
        super(5, 20, 0xE0B0FF);
    }
}
