package com.dalledor.spiritlevel.toollevel.waterleveltool.adapter;

/**
 * Two-argument callback; LanguageAdapter uses it to report the tapped language together with its
 * list position.
 */
@FunctionalInterface
public interface BiConsumer<T, U> {

    /**
     * Performs this operation on the given arguments.
     *
     * @param t the first input argument
     * @param u the second input argument
     */
    void accept(T t, U u);

}
