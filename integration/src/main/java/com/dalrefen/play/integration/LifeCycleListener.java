/*
 * Callbacks for when the root context, or a child context, has been refreshed.
 */
package com.dalrefen.play.integration;

public interface LifeCycleListener {

    void onRootContextRefreshed();

    void onServletContextRefreshed();
}
