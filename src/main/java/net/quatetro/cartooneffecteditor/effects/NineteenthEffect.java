/*
 * Cartoon settings: five levels, outlines beyond 40 brightness steps, every channel scaled by
 * 192/255.
 */
package net.quatetro.cartooneffecteditor.effects;

public class NineteenthEffect extends ImageEffect {
    public NineteenthEffect(android.content.Context context) {
        super(5, 40, 0xC0C0C0);
    }
}
