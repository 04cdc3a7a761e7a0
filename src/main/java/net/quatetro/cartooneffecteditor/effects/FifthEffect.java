/*
 * Cartoon settings: six levels per channel, outlines beyond 32 brightness steps, colours untinted.
 */
package net.quatetro.cartooneffecteditor.effects;

public class FifthEffect extends ImageEffect {
    public FifthEffect(android.content.Context context) {
        super(6, 32, 0xFFFFFF);
    }
}
