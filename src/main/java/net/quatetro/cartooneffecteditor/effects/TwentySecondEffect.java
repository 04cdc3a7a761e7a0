/*
 * Cartoon settings: two levels per channel, outlines beyond 32 brightness steps, red and green
 * dimmed.
 */
package net.quatetro.cartooneffecteditor.effects;

public class TwentySecondEffect extends ImageEffect {
    public TwentySecondEffect(android.content.Context context) {
        super(2, 32, 0xB0D0FF);
    }
}
