/*
 * Expects the root hook to fire when the parentless context refreshes, and the servlet hook to
 * fire once a child of that context refreshes.
 */
package com.dalrefen.play.integration;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class LifeCyclePostProcessorTest {

    /**
     * Appends each hook call in order, so the whole sequence can be compared as one string.
     */
    static class RecordingInitializer extends ApplicationInitializer {

        final StringBuilder calls = new StringBuilder();

        @Override
        public void onRootContextRefreshed() {
            calls.append("root ");
        }

        @Override
        public void onServletContextRefreshed() {
            calls.append("servlet ");
        }
    }

    @Test
    public void runsEachHookOncePerRefresh() {
        AnnotationConfigApplicationContext root =
                new AnnotationConfigApplicationContext(LifeCyclePostProcessor.class, RecordingInitializer.class);
        StringBuilder calls = root.getBean(RecordingInitializer.class).calls;
        assertEquals("root ", calls.toString());

        AnnotationConfigApplicationContext child = new AnnotationConfigApplicationContext();
        child.setParent(root);
        child.refresh();
        // The root hook must not run again on the child refresh.
        assertEquals("root servlet ", calls.toString());
    }

    @Test
    public void refreshesAndStartsWithoutListeners() {
        // Passes if refresh and start throw nothing when no initializer bean exists.
        new AnnotationConfigApplicationContext(LifeCyclePostProcessor.class).start();
    }
}
