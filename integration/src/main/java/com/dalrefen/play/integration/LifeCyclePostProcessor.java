/*
 * Listens for Spring application context events and passes refresh events on to every injected
 * LifeCycleListener bean. It picks the callback by whether the refreshed context has a parent.
 * Start events from the root context only print a startup banner.
 */
package com.dalrefen.play.integration;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ApplicationContextEvent;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.ContextStartedEvent;
import org.springframework.stereotype.Service;

@Service
public class LifeCyclePostProcessor implements ApplicationListener<ApplicationContextEvent> {

    /**
     * Optional injection leaves this null when no listener bean exists, hence the null checks
     * below.
     */
    @Autowired(required = false)
    private List<LifeCycleListener> lifeCycleListeners;

    @Override
    public void onApplicationEvent(final ApplicationContextEvent event) {

        // Events other than started or refreshed, such as closed or stopped, pass through with no
        // effect.
        if (event instanceof ContextStartedEvent) {
            final ApplicationContext applicationContext = event.getApplicationContext();

            if (applicationContext.getParent() == null) {
                System.out.println("Play Framework Starting...");

            }
        }

        if (event instanceof ContextRefreshedEvent) {

            final ApplicationContext applicationContext = event.getApplicationContext();

            // A context with no parent is treated as the root. Any child context triggers the
            // servlet callback instead.
            if (applicationContext.getParent() == null) {

                if (lifeCycleListeners != null) {
                    lifeCycleListeners.forEach(item -> item.onRootContextRefreshed());
                }

            } else {

                if (lifeCycleListeners != null) {
                    lifeCycleListeners.forEach(item -> item.onServletContextRefreshed());
                }

            }
        }

    }

}
