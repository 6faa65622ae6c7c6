// Stand-in for FML's mod discovery: every class and file of the mod, found from META-INF/mods.toml's classpath root.
package standin;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class ModScan {
    private static List<String> files;
    private static List<Class<?>> classes;

    // exec:java runs the mod in its own loader, set as the context loader.
    public static ClassLoader loader() {
        ClassLoader l = Thread.currentThread().getContextClassLoader();
        return l != null ? l : ModScan.class.getClassLoader();
    }

    // Every file of the mod's classes directory, as sorted '/'-separated relative paths.
    public static List<String> files() {
        if (files == null) {
            URL toml = loader().getResource("META-INF/mods.toml");
            try {
                Path root = Path.of(toml.toURI()).getParent().getParent();
                try (Stream<Path> walk = Files.walk(root)) {
                    files = walk.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace('\\', '/')).sorted().toList();
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return files;
    }

    // Every class of the mod, loaded but not initialised.
    public static List<Class<?>> modClasses() {
        if (classes == null) {
            List<Class<?>> found = new ArrayList<>();
            for (String f : files()) {
                if (!f.endsWith(".class") || f.endsWith("-info.class")) continue;
                try {
                    found.add(Class.forName(f.substring(0, f.length() - 6).replace('/', '.'), false, loader()));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            classes = found;
        }
        return classes;
    }

    // A new instance of each mod class carrying the annotation.
    @SuppressWarnings("unchecked")
    public static <T> List<T> construct(Class<? extends Annotation> marker) {
        List<T> made = new ArrayList<>();
        for (Class<?> c : modClasses()) {
            if (!c.isAnnotationPresent(marker)) continue;
            try {
                made.add((T) c.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return made;
    }
}
