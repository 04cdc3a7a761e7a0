/*
 * Cartoon settings: three levels per channel, outlines beyond 12 brightness steps, colours
 * untinted.
 */
package net.quatetro.cartooneffecteditor.effects;

public class SeventhEffect extends ImageEffect {
    public SeventhEffect(android.content.Context context) {
        super(3, 12, 0xFFFFFF);
    }
}
