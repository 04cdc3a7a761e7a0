/*
 * Cartoon settings: three levels per channel, outlines beyond 8 brightness steps, colours
 * untinted.
 */
package net.quatetro.cartooneffecteditor.effects;

public class TwentiethEffect extends ImageEffect {
    public TwentiethEffect(android.content.Context context) {
        super(3, 8, 0xFFFFFF);
    }
}
