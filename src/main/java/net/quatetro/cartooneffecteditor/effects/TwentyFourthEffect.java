/*
 * Cartoon settings: four levels, outlines beyond 16 brightness steps, blue scaled by 128/255.
 */
package net.quatetro.cartooneffecteditor.effects;

public class TwentyFourthEffect extends ImageEffect {
    public TwentyFourthEffect(android.content.Context context) {
        super(4, 16, 0xFFFF80);
    }
}
