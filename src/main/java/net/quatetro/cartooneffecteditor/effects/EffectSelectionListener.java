package net.quatetro.cartooneffecteditor.effects;

/**
 * Hears which effect the user picked, by its index in ImageActivity's effect list.
 */
public interface EffectSelectionListener {
    void selectEffect(int index);
}
