/*
 * Cartoon settings: three levels per channel, outlines beyond 32 brightness steps, green and blue
 * dimmed.
 */
package net.quatetro.cartooneffecteditor.effects;

public class NinthEffect extends ImageEffect {
    public NinthEffect(android.content.Context context) {
        super(3, 32, 0xFFD0A0);
    }
}
