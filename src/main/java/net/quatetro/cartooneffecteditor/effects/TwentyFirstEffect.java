/*
 * Cartoon settings: six levels per channel, outlines beyond 24 brightness steps, green and blue
 * dimmed.
 */
package net.quatetro.cartooneffecteditor.effects;

public class TwentyFirstEffect extends ImageEffect {
    public TwentyFirstEffect(android.content.Context context) {
        super(6, 24, 0xFFE0B0);
    }
}
