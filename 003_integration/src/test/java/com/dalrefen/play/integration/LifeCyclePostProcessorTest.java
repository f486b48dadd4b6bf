package com.dalrefen.play.integration;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class LifeCyclePostProcessorTest {

    static class RecordingInitializer extends ApplicationInitializer {

        final List<String> calls = new ArrayList<>();

        @Override
        public void onRootContextRefreshed() {
            calls.add("root");
        }

        @Override
        public void onServletContextRefreshed() {
            calls.add("servlet");
        }
    }

    @Test
    public void runsRootHookOnRootRefreshAndServletHookOnChildRefresh() {
        AnnotationConfigApplicationContext root =
                new AnnotationConfigApplicationContext(LifeCyclePostProcessor.class, RecordingInitializer.class);
        List<String> calls = root.getBean(RecordingInitializer.class).calls;
        assertEquals(Arrays.asList("root"), calls);

        AnnotationConfigApplicationContext child = new AnnotationConfigApplicationContext();
        child.setParent(root);
        child.refresh();
        assertEquals(Arrays.asList("root", "servlet"), calls);
    }

    @Test
    public void refreshesAndStartsWithoutListeners() {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(LifeCyclePostProcessor.class);
        context.start();
        context.close();
    }
}
