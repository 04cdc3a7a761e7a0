/*
 * Cartoon settings: three levels per channel, outlines beyond 20 brightness steps, red and blue
 * dimmed.
 */
package net.quatetro.cartooneffecteditor.effects;

public class EleventhEffect extends ImageEffect {
    public EleventhEffect(android.content.Context context) {
        super(3, 20, 0xB0FFB0);
    }
}
