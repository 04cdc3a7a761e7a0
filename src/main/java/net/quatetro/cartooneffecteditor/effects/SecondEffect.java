/*
 * Cartoon settings: three levels per channel, outlines beyond 24 brightness steps, colours
 * untinted.
 */
package net.quatetro.cartooneffecteditor.effects;

public class SecondEffect extends ImageEffect {
    public SecondEffect(android.content.Context context) {
        super(3, 24, 0xFFFFFF);
    }
}
