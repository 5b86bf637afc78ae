package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.MethodSorters;

/** The JUnit pieces. */
public class JunitPiecesTest {

    @Ignore
    static class Marked {
    }

    @FixMethodOrder(MethodSorters.NAME_ASCENDING)
    static class ByName {
        void c() {
        }

        void bb() {
        }
    }

    static class ByHash {
        void c() {
        }

        void bb() {
        }
    }

    @Test
    public void builderRunsMarkedClassAsIgnored() throws Throwable {
        final List<Description> ignored = new ArrayList<>();
        RunNotifier notifier = new RunNotifier();
        notifier.addListener(new RunListener() {
            @Override
            public void testIgnored(Description description) {
                ignored.add(description);
            }
        });
        AnnotatedRunnerBuilder builder = new AnnotatedRunnerBuilder();
        builder.runnerForClass(Marked.class).run(notifier);
        assertEquals(Collections.singletonList(Description.createSuiteDescription(Marked.class)), ignored);
        assertNull(builder.runnerForClass(ByHash.class));
    }

    private static String[] names(Class<?> type) {
        Method[] methods = MethodSorter.getSortedDeclaredMethods(type);
        String[] names = new String[methods.length];
        for (int i = 0; i < methods.length; i++) {
            names[i] = methods[i].getName();
        }
        return names;
    }

    @Test
    public void methodSorterUsesAnnotatedSorterElseNameHash() {
        assertArrayEquals(new String[]{"bb", "c"}, names(ByName.class));
        // "c".hashCode() is 99 and "bb".hashCode() is 3136.
        assertArrayEquals(new String[]{"c", "bb"}, names(ByHash.class));
    }
}
