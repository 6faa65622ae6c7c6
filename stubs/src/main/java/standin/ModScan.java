// Stand-in for FML's mod discovery: every class and file of the mod, found from META-INF/mods.toml's classpath root.
package standin;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class ModScan {
    private static List<String> files;
    private static List<Class<?>> classes;

    /** The loader that sees the mod (exec:java gives it its own loader, set as the context loader). */
    public static ClassLoader loader() {
        ClassLoader l = Thread.currentThread().getContextClassLoader();
        return l != null ? l : ModScan.class.getClassLoader();
    }

    /** Every file of the mod (a directory or a jar), as sorted '/'-separated paths relative to its root. */
    public static synchronized List<String> files() {
        if (files == null) {
            URL toml = loader().getResource("META-INF/mods.toml");
            if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath: no mod to load");
            try {
                Path root = toml.getProtocol().equals("jar")
                        ? FileSystems.newFileSystem(Path.of(((JarURLConnection) toml.openConnection()).getJarFileURL().toURI())).getPath("/")
                        : Path.of(toml.toURI()).getParent().getParent();
                try (Stream<Path> walk = Files.walk(root)) {
                    files = walk.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace('\\', '/')).sorted().toList();
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Cannot read the mod at " + toml, e);
            }
        }
        return files;
    }

    /** Every class of the mod, loaded but not initialised. */
    public static synchronized List<Class<?>> modClasses() {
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
            classes = List.copyOf(found);
        }
        return classes;
    }
}
