/*
 * Cartoon settings: two levels per channel, outlines beyond 24 brightness steps, colours untinted.
 */
package net.quatetro.cartooneffecteditor.effects;

public class ThirdEffect extends ImageEffect {
    public ThirdEffect(android.content.Context context) {
        super(2, 24, 0xFFFFFF);
    }
}
