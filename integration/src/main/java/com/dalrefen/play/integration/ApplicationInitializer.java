/*
 * Gives subclasses empty defaults for both lifecycle callbacks, so each overrides only what it
 * needs.
 */
package com.dalrefen.play.integration;

public abstract class ApplicationInitializer implements LifeCycleListener {

    @Override
    public void onRootContextRefreshed() {
        // noop
    }

    @Override
    public void onServletContextRefreshed() {

    }
}
