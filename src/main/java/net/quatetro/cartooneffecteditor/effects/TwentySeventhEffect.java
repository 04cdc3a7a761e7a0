/*
 * Cartoon settings: two levels per channel, outlines beyond 56 brightness steps, green and blue
 * dimmed.
 */
package net.quatetro.cartooneffecteditor.effects;

public class TwentySeventhEffect extends ImageEffect {
    public TwentySeventhEffect(android.content.Context context) {
        super(2, 56, 0xFFB0B0);
    }
}
